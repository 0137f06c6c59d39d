/*
 * Binds the views of the account-settings phone layout. Both inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up two text fields and a button
 * by id, stores them in final fields, and throws a NullPointerException that names the first id it
 * could not find. getRoot returns the CoordinatorLayout root so the caller can place it on screen.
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

public final class FragmentAccountSettingsPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final MaterialButton save;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAccountSettingsPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText password, @NonNull TextInputEditText phone,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.password = password;
    this.phone = phone;
    this.save = save;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still lets the inflater use parent to
    // build layout params. When attachToParent is true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_settings_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This id comes from com.mitavik.android.client.R, while phone and save come from
      // net.cytenix.parkmobilev2.R. All three must resolve to views inside this root.
      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.phone;
      TextInputEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.save;
      MaterialButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentAccountSettingsPhoneBinding((CoordinatorLayout) rootView, password, phone,
          save);
    }
    // Reached only through a break, so id holds the lookup that failed. If phone and save were
    // both absent, the message names phone, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
