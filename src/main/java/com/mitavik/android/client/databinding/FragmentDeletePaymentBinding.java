/*
 * Gives typed access to the fragment_delete_payment layout: two MaterialButtons, a CheckBox and an
 * ImageView under a ConstraintLayout root. Inflation goes through the three-argument inflate,
 * which creates the tree detached, attaches it when asked, and then calls bind. bind looks up the
 * four children in field order and builds the binding only if all four are present. If one is
 * absent, bind throws naming the first missing id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentDeletePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteBilling;

  @NonNull
  public final CheckBox makeDefault;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final MaterialButton saveBilling;

  private FragmentDeletePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteBilling, @NonNull CheckBox makeDefault,
      @NonNull ImageView paymentLogo, @NonNull MaterialButton saveBilling) {
    this.rootView = rootView;
    this.deleteBilling = deleteBilling;
    this.makeDefault = makeDefault;
    this.paymentLogo = paymentLogo;
    this.saveBilling = saveBilling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeletePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places getRoot() in its container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeletePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs; parent, when given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_delete_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeletePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_billing;
      MaterialButton deleteBilling = rootView.findViewById(id);
      if (deleteBilling == null) {
        break missingId;
      }

      // findViewById searches only under this root, so an id name that also appears in other
      // layouts, as make_default does, still resolves to this layout's view.
      id = R.id.make_default;
      CheckBox makeDefault = rootView.findViewById(id);
      if (makeDefault == null) {
        break missingId;
      }

      // Only this id is taken from net.cytenix.parkmobilev2.R. It must resolve to the id used in
      // the layout, or bind throws here.
      id = net.cytenix.parkmobilev2.R.id.payment_logo;
      ImageView paymentLogo = rootView.findViewById(id);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.save_billing;
      MaterialButton saveBilling = rootView.findViewById(id);
      if (saveBilling == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order; the cast needs the layout's root to be
      // a ConstraintLayout.
      return new FragmentDeletePaymentBinding((ConstraintLayout) rootView, deleteBilling,
          makeDefault, paymentLogo, saveBilling);
    }
    // Reached only through a break, so id is the first absent view in the order delete_billing,
    // make_default, payment_logo, save_billing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
