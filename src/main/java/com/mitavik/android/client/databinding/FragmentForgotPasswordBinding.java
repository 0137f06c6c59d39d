/*
 * Binds the forgot-password layout: inflate turns R.layout.fragment_forgot_password into a view
 * tree and hands its root to bind. bind looks up an email field, its input wrapper, an
 * instructions label and a submit button, and stores them in public final fields. bind can also be
 * called directly on a view that was inflated elsewhere. The root must be a ConstraintLayout and
 * all four views must be present, otherwise bind throws before any binding object exists.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.android.client.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the four public views are descendants found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailForgotPassword;

  @NonNull
  public final TextInputLayout emailForgotPasswordInput;

  @NonNull
  public final TextView forgotPasswordInstructionsLabel;

  @NonNull
  public final MaterialButton submitPasswordReset;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor itself checks nothing.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailForgotPassword, @NonNull TextInputLayout emailForgotPasswordInput,
      @NonNull TextView forgotPasswordInstructionsLabel,
      @NonNull MaterialButton submitPasswordReset) {
    this.rootView = rootView;
    this.emailForgotPassword = emailForgotPassword;
    this.emailForgotPasswordInput = emailForgotPasswordInput;
    this.forgotPasswordInstructionsLabel = forgotPasswordInstructionsLabel;
    this.submitPasswordReset = submitPasswordReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with a non-null parent, LayoutInflater still builds layout
    // params from it but returns the inflated root instead of the parent, which is what bind
    // needs, and the add is done by hand below. When attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids come from two R classes, one in this package and one in net.cytenix.parkmobilev2;
      // both must resolve to the ids used in the inflated layout or the lookup fails.
      id = net.cytenix.parkmobilev2.R.id.email_forgot_password;
      EditText emailForgotPassword = rootView.findViewById(id);
      if (emailForgotPassword == null) {
        break missingId;
      }
      id = R.id.email_forgot_password_input;
      TextInputLayout emailForgotPasswordInput = rootView.findViewById(id);
      if (emailForgotPasswordInput == null) {
        break missingId;
      }
      id = R.id.forgot_password_instructions_label;
      TextView forgotPasswordInstructionsLabel = rootView.findViewById(id);
      if (forgotPasswordInstructionsLabel == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.submit_password_reset;
      MaterialButton submitPasswordReset = rootView.findViewById(id);
      if (submitPasswordReset == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, emailForgotPassword,
          emailForgotPasswordInput, forgotPasswordInstructionsLabel, submitPasswordReset);
    }
    // Reached only through a break; id then holds the first lookup that returned null, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
