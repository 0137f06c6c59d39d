/*
 * Gives typed access to the password rules layout: a title and five rule TextViews under a
 * LinearLayout root. inflate builds the root and passes it to bind, which casts the root first.
 * bind then looks up each rule view in order and throws NullPointerException naming the first id
 * it cannot find. The root is exposed both through getRoot and as passwordRules.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ViewPasswordRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root under a second name. bind casts rootView once before any lookup and passes that
   * object for both this field and rootView.
   */
  @NonNull
  public final LinearLayout passwordRules;

  @NonNull
  public final TextView passwordRulesLength;

  @NonNull
  public final TextView passwordRulesLowercase;

  @NonNull
  public final TextView passwordRulesNumber;

  @NonNull
  public final TextView passwordRulesSpecial;

  @NonNull
  public final TextView passwordRulesTitle;

  @NonNull
  public final TextView passwordRulesUppercase;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ViewPasswordRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout passwordRules, @NonNull TextView passwordRulesLength,
      @NonNull TextView passwordRulesLowercase, @NonNull TextView passwordRulesNumber,
      @NonNull TextView passwordRulesSpecial, @NonNull TextView passwordRulesTitle,
      @NonNull TextView passwordRulesUppercase) {
    this.rootView = rootView;
    this.passwordRules = passwordRules;
    this.passwordRulesLength = passwordRulesLength;
    this.passwordRulesLowercase = passwordRulesLowercase;
    this.passwordRulesNumber = passwordRulesNumber;
    this.passwordRulesSpecial = passwordRulesSpecial;
    this.passwordRulesTitle = passwordRulesTitle;
    this.passwordRulesUppercase = passwordRulesUppercase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach false keeps the layout root as the value handed to bind. addView attaches it afterwards
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewPasswordRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_password_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout comes before any lookup, so a root of another type throws
   * ClassCastException even when children are also missing.
   */
  @NonNull
  public static ViewPasswordRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayout passwordRules = (LinearLayout) rootView;

    int id;
    // On a break, id holds the failed lookup. For example, with both the length and title views
    // absent, the length id is reported because it is looked up first.
    missingId: {
      // Most ids come from io.mitavik.payments.R. Only the title id comes from this module's R.
      // Each must exist under the inflated root.
      id = io.mitavik.payments.R.id.password_rules_length;
      TextView passwordRulesLength = rootView.findViewById(id);
      if (passwordRulesLength == null) {
        break missingId;
      }

      id = io.mitavik.payments.R.id.password_rules_lowercase;
      TextView passwordRulesLowercase = rootView.findViewById(id);
      if (passwordRulesLowercase == null) {
        break missingId;
      }

      id = io.mitavik.payments.R.id.password_rules_number;
      TextView passwordRulesNumber = rootView.findViewById(id);
      if (passwordRulesNumber == null) {
        break missingId;
      }

      id = io.mitavik.payments.R.id.password_rules_special;
      TextView passwordRulesSpecial = rootView.findViewById(id);
      if (passwordRulesSpecial == null) {
        break missingId;
      }

      id = R.id.password_rules_title;
      TextView passwordRulesTitle = rootView.findViewById(id);
      if (passwordRulesTitle == null) {
        break missingId;
      }

      id = io.mitavik.payments.R.id.password_rules_uppercase;
      TextView passwordRulesUppercase = rootView.findViewById(id);
      if (passwordRulesUppercase == null) {
        break missingId;
      }

      // rootView is cast again; it is the same object already cast above, so this cast cannot fail
      // here.
      return new ViewPasswordRulesBinding((LinearLayout) rootView, passwordRules,
          passwordRulesLength, passwordRulesLowercase, passwordRulesNumber, passwordRulesSpecial,
          passwordRulesTitle, passwordRulesUppercase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
