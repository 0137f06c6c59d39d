/*
 * Binds the views of the login layout to typed, final fields so login code can use them directly.
 * inflate inflates the layout and passes its root to bind. bind looks up the required views by id
 * in a fixed order, throws on the first one that is missing, and then builds the binding. The root
 * view is stored twice: privately for getRoot and publicly as the root field, both taken from a
 * cast of the same object. No other state is kept.
 */
package io.mitavik.entryflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.mitavik.entryflow.R;
import io.mitavik.ui.PasswordCriteriaCompoundView;

/**
 * Only bind can create instances; every public field is final and is set once, either from a
 * lookup or from the root cast.
 */
public final class LoginFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field; it holds the same object as the public root field, so either
   * reference reaches the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the assignment in bind fails with ClassCastException if the
   * layout declares an incompatible view class for this id; the same holds for every typed field.
   */
  @NonNull
  public final ConstraintLayout appBarMotionoLayout;

  @NonNull
  public final ImageView appLogoTextview;

  @NonNull
  public final MaterialTextView appNameTextview;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final View createButtonSeparatorView;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialTextView getStartedParkingTextview;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final Flow logoFlow;

  @NonNull
  public final ConstraintLayout motionBase;

  @NonNull
  public final ImageView parkingMeterImageview;

  @NonNull
  public final Flow parkingTextFlow;

  /**
   * Typed as a custom view class from the app's ui package, so the layout must declare that class
   * or a subclass of it for bind to succeed.
   */
  @NonNull
  public final PasswordCriteriaCompoundView passwordCriteriaView;

  @NonNull
  public final TextInputEditText passwordTextinputedittext;

  @NonNull
  public final TextInputLayout passwordTextinputlayout;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it can never trigger
   * the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView startParkingTextview;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * A Barrier is a layout helper with no drawn content, yet bind still requires it like any
   * visible view.
   */
  @NonNull
  public final Barrier topAreaBarrier;

  @NonNull
  public final View topSeparatorView;

  @NonNull
  public final TextInputEditText userTextinputedittext;

  @NonNull
  public final TextInputLayout userTextinputlayout;

  /**
   * Copies the arguments straight into fields without checks; the non-null contract relies on bind
   * having rejected any missing view first.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarMotionoLayout, @NonNull ImageView appLogoTextview,
      @NonNull MaterialTextView appNameTextview, @NonNull AppBarLayout appbarlayout,
      @NonNull View createButtonSeparatorView, @NonNull MaterialButton forgotPasswordButton,
      @NonNull MaterialTextView getStartedParkingTextview, @NonNull MaterialButton loginButton,
      @NonNull Flow logoFlow, @NonNull ConstraintLayout motionBase,
      @NonNull ImageView parkingMeterImageview, @NonNull Flow parkingTextFlow,
      @NonNull PasswordCriteriaCompoundView passwordCriteriaView,
      @NonNull TextInputEditText passwordTextinputedittext,
      @NonNull TextInputLayout passwordTextinputlayout, @NonNull ConstraintLayout root,
      @NonNull ScrollView scrollView, @NonNull MaterialTextView startParkingTextview,
      @NonNull MaterialButton switchButton, @NonNull MaterialToolbar topAppBar,
      @NonNull Barrier topAreaBarrier, @NonNull View topSeparatorView,
      @NonNull TextInputEditText userTextinputedittext,
      @NonNull TextInputLayout userTextinputlayout) {
    this.rootView = rootView;
    this.appBarMotionoLayout = appBarMotionoLayout;
    this.appLogoTextview = appLogoTextview;
    this.appNameTextview = appNameTextview;
    this.appbarlayout = appbarlayout;
    this.createButtonSeparatorView = createButtonSeparatorView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.getStartedParkingTextview = getStartedParkingTextview;
    this.loginButton = loginButton;
    this.logoFlow = logoFlow;
    this.motionBase = motionBase;
    this.parkingMeterImageview = parkingMeterImageview;
    this.parkingTextFlow = parkingTextFlow;
    this.passwordCriteriaView = passwordCriteriaView;
    this.passwordTextinputedittext = passwordTextinputedittext;
    this.passwordTextinputlayout = passwordTextinputlayout;
    this.root = root;
    this.scrollView = scrollView;
    this.startParkingTextview = startParkingTextview;
    this.switchButton = switchButton;
    this.topAppBar = topAppBar;
    this.topAreaBarrier = topAreaBarrier;
    this.topSeparatorView = topSeparatorView;
    this.userTextinputedittext = userTextinputedittext;
    this.userTextinputlayout = userTextinputlayout;
  }

  /**
   * Returns the root passed to bind, which is the same object as the root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind expects,
    // rather than parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // Attaching separately keeps the attachToParent option without changing what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required views, then builds the binding; any missing id ends in the exception
   * below.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it naming the view that was not found.
    int id;
    // Leaving this labeled block by break skips the return. For instance, if the first three
    // lookups succeed and appbarlayout is absent, id still holds appbarlayout's id, and the
    // message names only that view even if later views are also missing.
    missingId: {
      id = R.id.app_bar_motiono_layout;
      ConstraintLayout appBarMotionoLayout = rootView.findViewById(id);
      if (appBarMotionoLayout == null) {
        break missingId;
      }

      id = R.id.app_logo_textview;
      ImageView appLogoTextview = rootView.findViewById(id);
      if (appLogoTextview == null) {
        break missingId;
      }

      id = R.id.app_name_textview;
      MaterialTextView appNameTextview = rootView.findViewById(id);
      if (appNameTextview == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.create_button_separator_view;
      View createButtonSeparatorView = rootView.findViewById(id);
      if (createButtonSeparatorView == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.get_started_parking_textview;
      MaterialTextView getStartedParkingTextview = rootView.findViewById(id);
      if (getStartedParkingTextview == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo_flow;
      Flow logoFlow = rootView.findViewById(id);
      if (logoFlow == null) {
        break missingId;
      }

      id = R.id.motion_base;
      ConstraintLayout motionBase = rootView.findViewById(id);
      if (motionBase == null) {
        break missingId;
      }

      id = R.id.parking_meter_imageview;
      ImageView parkingMeterImageview = rootView.findViewById(id);
      if (parkingMeterImageview == null) {
        break missingId;
      }

      id = R.id.parking_text_flow;
      Flow parkingTextFlow = rootView.findViewById(id);
      if (parkingTextFlow == null) {
        break missingId;
      }

      id = R.id.password_criteria_view;
      PasswordCriteriaCompoundView passwordCriteriaView = rootView.findViewById(id);
      if (passwordCriteriaView == null) {
        break missingId;
      }

      id = R.id.password_textinputedittext;
      TextInputEditText passwordTextinputedittext = rootView.findViewById(id);
      if (passwordTextinputedittext == null) {
        break missingId;
      }

      id = R.id.password_textinputlayout;
      TextInputLayout passwordTextinputlayout = rootView.findViewById(id);
      if (passwordTextinputlayout == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException before scrollView and later ids are
      // checked; a missing earlier view is still reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_parking_textview;
      MaterialTextView startParkingTextview = rootView.findViewById(id);
      if (startParkingTextview == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.top_area_barrier;
      Barrier topAreaBarrier = rootView.findViewById(id);
      if (topAreaBarrier == null) {
        break missingId;
      }

      id = R.id.top_separator_view;
      View topSeparatorView = rootView.findViewById(id);
      if (topSeparatorView == null) {
        break missingId;
      }

      id = R.id.user_textinputedittext;
      TextInputEditText userTextinputedittext = rootView.findViewById(id);
      if (userTextinputedittext == null) {
        break missingId;
      }

      id = R.id.user_textinputlayout;
      TextInputLayout userTextinputlayout = rootView.findViewById(id);
      if (userTextinputlayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root is cast again here and
      // passed both as rootView and as root.
      return new LoginFragmentBinding((ConstraintLayout) rootView, appBarMotionoLayout,
          appLogoTextview, appNameTextview, appbarlayout, createButtonSeparatorView,
          forgotPasswordButton, getStartedParkingTextview, loginButton, logoFlow, motionBase,
          parkingMeterImageview, parkingTextFlow, passwordCriteriaView, passwordTextinputedittext,
          passwordTextinputlayout, root, scrollView, startParkingTextview, switchButton, topAppBar,
          topAreaBarrier, topSeparatorView, userTextinputedittext, userTextinputlayout);
    }
    // Converts the numeric id to its resource name for the message; getResourceName itself throws
    // if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
