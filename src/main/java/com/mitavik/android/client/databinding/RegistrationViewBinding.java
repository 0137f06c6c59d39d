/*
 * Binds the registration_view layout, a ConstraintLayout root with two MaterialButtons, to typed
 * fields. Both inflate overloads end in bind. bind finds create_account and then login before it
 * calls the private constructor. The first button not found ends binding with a
 * NullPointerException that carries its resource name.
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
public final class RegistrationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createAccount;

  @NonNull
  public final MaterialButton login;

  /**
   * Private, so instances come only from bind, which has already checked both buttons.
   */
  private RegistrationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createAccount, @NonNull MaterialButton login) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.login = login;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns this layout's root and not the parent. A
    // parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.registration_view, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    missingId: {
      // This id comes from net.cytenix.parkmobilev2.R, not the client R used for the layout, so
      // it must match the id declared there.
      id = net.cytenix.parkmobilev2.R.id.create_account;
      MaterialButton createAccount = rootView.findViewById(id);
      if (createAccount == null) {
        break missingId;
      }

      // Reached only after create_account was found, so a message naming login means that only
      // login was missing.
      id = net.cytenix.parkmobilev2.R.id.login;
      MaterialButton login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new RegistrationViewBinding((ConstraintLayout) rootView, createAccount, login);
    }
    // With login absent, id still holds the login id, so the message ends in ":id/login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
