/*
 * Gives typed access to the fragment_account_settings_email layout: a CoordinatorLayout root with
 * an email field, a password field and a save button. The inflate methods build the layout and
 * pass the root to bind. bind checks the three children in that order and either returns a binding
 * holding them or throws, naming the first one missing.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mitavik.android.client.R;

/**
 * A view containing UI components to change the user's email address, and save it
 */
public final class FragmentAccountSettingsEmailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The email and password fields are independent; nothing here reads them or wires them to the
   * save button.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final MaterialButton save;

  /**
   * Only bind calls this, after all three lookups have returned non-null.
   */
  private FragmentAccountSettingsEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextInputEditText password,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.email = email;
    this.password = password;
    this.save = save;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes the root's layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_account_settings_email, parent, false);
    // attachToRoot true requires a non-null parent, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is read from the R class named on its line, and findViewById matches only if the
    // inflated view carries that same integer.
    missingId: {
      id = io.branch.referral.R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.save;
      MaterialButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CoordinatorLayout.
      return new FragmentAccountSettingsEmailBinding((CoordinatorLayout) rootView, email, password,
          save);
    }
    // After a break, id is the lookup that failed. For example, if the password field is missing,
    // the message names password and save is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
