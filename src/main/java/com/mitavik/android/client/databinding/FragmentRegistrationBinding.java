/*
 * Gives typed fields for the email and password input layouts, their text fields, a progress bar
 * and a FrameLayout in the fragment_registration layout. It also exposes the root again as
 * layoutMain. inflate builds the tree without attaching it and passes the root to bind. bind
 * checks the five looked-up IDs in a fixed order and throws on the first that finds nothing.
 * getRoot returns the CoordinatorLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.android.client.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Same object as layoutMain; getRoot returns this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailRegistration;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final TextInputLayout passwordInInput;

  @NonNull
  public final TextInputEditText passwordRegistration;

  @NonNull
  public final ProgressBar registrationProgressBar;

  @NonNull
  public final FrameLayout sceneRoot;

  /**
   * Called only from bind, which passes the root as both rootView and layoutMain.
   */
  private FragmentRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailRegistration,
      @NonNull CoordinatorLayout layoutMain, @NonNull TextInputLayout passwordInInput,
      @NonNull TextInputEditText passwordRegistration, @NonNull ProgressBar registrationProgressBar,
      @NonNull FrameLayout sceneRoot) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.emailRegistration = emailRegistration;
    this.layoutMain = layoutMain;
    this.passwordInInput = passwordInInput;
    this.passwordRegistration = passwordRegistration;
    this.registrationProgressBar = registrationProgressBar;
    this.sceneRoot = sceneRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind receives the layout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves id at that view's ID and skips the return. Any
    // lookups after it in the list are never made.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.email_input_layout;
      TextInputLayout emailInputLayout = rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.email_registration;
      TextInputEditText emailRegistration = rootView.findViewById(id);
      if (emailRegistration == null) {
        break missingId;
      }

      // layoutMain is not looked up: it is the root cast to CoordinatorLayout, so it can never be
      // the missing view. A root of another type throws ClassCastException here, before the later
      // lookups run.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = net.cytenix.parkmobilev2.R.id.password_in_input;
      TextInputLayout passwordInInput = rootView.findViewById(id);
      if (passwordInInput == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.password_registration;
      // Each text field is bound by its own ID and separately from its input layout. The layout
      // must give both IDs for bind to succeed.
      TextInputEditText passwordRegistration = rootView.findViewById(id);
      if (passwordRegistration == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.registration_progress_bar;
      ProgressBar registrationProgressBar = rootView.findViewById(id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.scene_root;
      // scene_root must belong to a FrameLayout or a subclass, or the implicit cast throws
      // ClassCastException.
      FrameLayout sceneRoot = rootView.findViewById(id);
      if (sceneRoot == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutMain, so both refer to one view.
      return new FragmentRegistrationBinding((CoordinatorLayout) rootView, emailInputLayout,
          emailRegistration, layoutMain, passwordInInput, passwordRegistration,
          registrationProgressBar, sceneRoot);
    }
    // Turns the numeric ID left by the break into its package:type/name string. It throws
    // Resources.NotFoundException if that ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
