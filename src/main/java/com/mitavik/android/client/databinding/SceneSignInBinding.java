/*
 * Binds the scene_sign_in layout, a ConstraintLayout root with three MaterialButtons, to typed
 * fields. Both inflate overloads end in bind. bind looks up confirm_registration, forgot_sign_in
 * and switch_registration_button in that order and builds the binding only if all three are found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

@SuppressWarnings("unused")
public final class SceneSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmRegistration;

  @NonNull
  public final MaterialButton forgotSignIn;

  @NonNull
  public final MaterialButton switchRegistrationButton;

  /**
   * Private, so bind is the only way in and every button field is set exactly once.
   */
  private SceneSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmRegistration, @NonNull MaterialButton forgotSignIn,
      @NonNull MaterialButton switchRegistrationButton) {
    this.rootView = rootView;
    this.confirmRegistration = confirmRegistration;
    this.forgotSignIn = forgotSignIn;
    this.switchRegistrationButton = switchRegistrationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and false, so the root is detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static SceneSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the scene's root instead of the parent, so bind
    // searches this scene.
    View root = inflater.inflate(R.layout.scene_sign_in, parent, false);
    if (attachToParent) {
      // The parent must be non-null when the flag is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneSignInBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Once a break fires, later buttons are not looked up. With both forgot_sign_in and
    // switch_registration_button missing, only forgot_sign_in is reported.
    missingId: {
      id = R.id.confirm_registration;
      MaterialButton confirmRegistration = rootView.findViewById(id);
      if (confirmRegistration == null) {
        break missingId;
      }

      id = R.id.forgot_sign_in;
      MaterialButton forgotSignIn = rootView.findViewById(id);
      if (forgotSignIn == null) {
        break missingId;
      }

      id = R.id.switch_registration_button;
      MaterialButton switchRegistrationButton = rootView.findViewById(id);
      if (switchRegistrationButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new SceneSignInBinding((ConstraintLayout) rootView, confirmRegistration, forgotSignIn,
          switchRegistrationButton);
    }
    // The message carries the full resource name of the failing id, for example one ending in
    // ":id/forgot_sign_in".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
