/*
 * Binds the account-settings password layout. inflate builds the tree and bind finds the views by
 * id. One entry is an included layout, which is wrapped in its own PasswordRulesViewBinding, while
 * the two text fields and the button are stored directly. The first missing id ends binding with a
 * NullPointerException naming it. getRoot returns the CoordinatorLayout root.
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

import io.mitavik.ui.databinding.PasswordRulesViewBinding;

public final class FragmentAccountSettingsPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding instead of a raw view. Code reaches the rule views through this
   * object's own fields.
   */
  @NonNull
  public final PasswordRulesViewBinding changePasswordRules;

  @NonNull
  public final TextInputEditText passwordCurrent;

  @NonNull
  public final TextInputEditText passwordNew;

  @NonNull
  public final MaterialButton save;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentAccountSettingsPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PasswordRulesViewBinding changePasswordRules,
      @NonNull TextInputEditText passwordCurrent, @NonNull TextInputEditText passwordNew,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.changePasswordRules = changePasswordRules;
    this.passwordCurrent = passwordCurrent;
    this.passwordNew = passwordNew;
    this.save = save;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done by hand below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_account_settings_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.change_password_rules;
      View changePasswordRules = rootView.findViewById(id);
      if (changePasswordRules == null) {
        break missingId;
      }
      // The included layout's root, found in this tree, is handed to the nested binding's bind.
      // This runs before the remaining three lookups, so if one of them is missing, the nested
      // binding is dropped along with everything else.
      PasswordRulesViewBinding binding_changePasswordRules = PasswordRulesViewBinding.bind(changePasswordRules);

      id = net.cytenix.parkmobilev2.R.id.password_current;
      TextInputEditText passwordCurrent = rootView.findViewById(id);
      if (passwordCurrent == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.password_new;
      TextInputEditText passwordNew = rootView.findViewById(id);
      if (passwordNew == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.save;
      MaterialButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CoordinatorLayout.
      return new FragmentAccountSettingsPasswordBinding((CoordinatorLayout) rootView,
          binding_changePasswordRules, passwordCurrent, passwordNew, save);
    }
    // Only a break reaches here. id names the failed lookup, so if change_password_rules was
    // absent, the message names it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
