/*
 * Binds the registration screen layout, rooted at a ConstraintLayout, to typed references for its
 * app bar, logo and text areas, user and password inputs, password criteria and terms views, and
 * the create-account and switch buttons. inflate creates the layout and passes the new root to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each child by id
 * in a fixed order and calls the private constructor only when all are found, so every field of an
 * instance holds a non-null view. The first id not found raises a NullPointerException naming that
 * id.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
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
import io.mitavik.entryflow.views.TermsAndConditionsCompoundView;
import io.mitavik.ui.PasswordCriteriaCompoundView;

public final class RegistrationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the bound view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout appBarMotionoLayout;

  @NonNull
  public final ImageView appLogoTextview;

  @NonNull
  public final MaterialTextView appNameTextview;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final View createButtonSeparatorView;

  @NonNull
  public final MaterialTextView getStartedParkingTextview;

  @NonNull
  public final Flow logoFlow;

  @NonNull
  public final MotionLayout motionBase;

  @NonNull
  public final ImageView parkingMeterImageview;

  @NonNull
  public final Flow parkingTextFlow;

  /**
   * Custom view types such as this one are found by id like the platform widgets; bind casts
   * whatever view carries the id to this field's type.
   */
  @NonNull
  public final PasswordCriteriaCompoundView passwordCriteriaView;

  @NonNull
  public final TextInputEditText passwordTextinputedittext;

  @NonNull
  public final TextInputLayout passwordTextinputlayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View spacer;

  @NonNull
  public final MaterialTextView startParkingTextview;

  @NonNull
  public final MaterialButton switchButton;

  /**
   * Found by the same R.id.terms_and_conditions_view that TermsAndConditionsViewBinding types as a
   * Flow; in this layout the view under that id must be the compound view.
   */
  @NonNull
  public final TermsAndConditionsCompoundView termsAndConditionsView;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, so findViewById reaches it like
   * the other children.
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
   * Only bind calls this, after every lookup has succeeded. Argument order must match the
   * parameter list exactly, because several neighbours share a type (three View, three
   * MaterialTextView and two TextInputEditText parameters) and a swap would still compile.
   */
  private RegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MotionLayout appBarMotionoLayout, @NonNull ImageView appLogoTextview,
      @NonNull MaterialTextView appNameTextview, @NonNull AppBarLayout appbarlayout,
      @NonNull MaterialButton createAccountButton, @NonNull View createButtonSeparatorView,
      @NonNull MaterialTextView getStartedParkingTextview, @NonNull Flow logoFlow,
      @NonNull MotionLayout motionBase, @NonNull ImageView parkingMeterImageview,
      @NonNull Flow parkingTextFlow, @NonNull PasswordCriteriaCompoundView passwordCriteriaView,
      @NonNull TextInputEditText passwordTextinputedittext,
      @NonNull TextInputLayout passwordTextinputlayout, @NonNull ConstraintLayout root,
      @NonNull ScrollView scrollView, @NonNull View spacer,
      @NonNull MaterialTextView startParkingTextview, @NonNull MaterialButton switchButton,
      @NonNull TermsAndConditionsCompoundView termsAndConditionsView,
      @NonNull MaterialToolbar topAppBar, @NonNull Barrier topAreaBarrier,
      @NonNull View topSeparatorView, @NonNull TextInputEditText userTextinputedittext,
      @NonNull TextInputLayout userTextinputlayout) {
    this.rootView = rootView;
    this.appBarMotionoLayout = appBarMotionoLayout;
    this.appLogoTextview = appLogoTextview;
    this.appNameTextview = appNameTextview;
    this.appbarlayout = appbarlayout;
    this.createAccountButton = createAccountButton;
    this.createButtonSeparatorView = createButtonSeparatorView;
    this.getStartedParkingTextview = getStartedParkingTextview;
    this.logoFlow = logoFlow;
    this.motionBase = motionBase;
    this.parkingMeterImageview = parkingMeterImageview;
    this.parkingTextFlow = parkingTextFlow;
    this.passwordCriteriaView = passwordCriteriaView;
    this.passwordTextinputedittext = passwordTextinputedittext;
    this.passwordTextinputlayout = passwordTextinputlayout;
    this.root = root;
    this.scrollView = scrollView;
    this.spacer = spacer;
    this.startParkingTextview = startParkingTextview;
    this.switchButton = switchButton;
    this.termsAndConditionsView = termsAndConditionsView;
    this.topAppBar = topAppBar;
    this.topAreaBarrier = topAreaBarrier;
    this.topSeparatorView = topSeparatorView;
    this.userTextinputedittext = userTextinputedittext;
    this.userTextinputlayout = userTextinputlayout;
  }

  /**
   * Returns the narrower ConstraintLayout type, which is allowed because ViewBinding declares
   * getRoot as returning View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout params; the three-argument
   * form should be used when the container is known.
   */
  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than the parent, which bind
    // needs; the parent still supplies layout params, and attaching, when requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the shared error path after it. id is
    // reassigned before each findViewById, so at a break it holds the first view not found: if
    // every view through password_textinputlayout exists but scrollView does not, the message
    // names R.id.scrollView.
    missingId: {
      id = R.id.app_bar_motiono_layout;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException instead of
      // breaking out.
      MotionLayout appBarMotionoLayout = rootView.findViewById(id);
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

      id = R.id.create_account_button;
      MaterialButton createAccountButton = rootView.findViewById(id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.create_button_separator_view;
      View createButtonSeparatorView = rootView.findViewById(id);
      if (createButtonSeparatorView == null) {
        break missingId;
      }

      id = R.id.get_started_parking_textview;
      MaterialTextView getStartedParkingTextview = rootView.findViewById(id);
      if (getStartedParkingTextview == null) {
        break missingId;
      }

      id = R.id.logo_flow;
      Flow logoFlow = rootView.findViewById(id);
      if (logoFlow == null) {
        break missingId;
      }

      id = R.id.motion_base;
      MotionLayout motionBase = rootView.findViewById(id);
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

      // The cast sits among the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before scrollView and the later ids are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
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

      id = R.id.terms_and_conditions_view;
      TermsAndConditionsCompoundView termsAndConditionsView = rootView.findViewById(id);
      if (termsAndConditionsView == null) {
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

      // rootView is passed twice, once as the private rootView and once as root, so both fields
      // refer to the same object.
      return new RegistrationFragmentBinding((ConstraintLayout) rootView, appBarMotionoLayout,
          appLogoTextview, appNameTextview, appbarlayout, createAccountButton,
          createButtonSeparatorView, getStartedParkingTextview, logoFlow, motionBase,
          parkingMeterImageview, parkingTextFlow, passwordCriteriaView, passwordTextinputedittext,
          passwordTextinputlayout, root, scrollView, spacer, startParkingTextview, switchButton,
          termsAndConditionsView, topAppBar, topAreaBarrier, topSeparatorView,
          userTextinputedittext, userTextinputlayout);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, so a missing spacer gives a message ending in id/spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
