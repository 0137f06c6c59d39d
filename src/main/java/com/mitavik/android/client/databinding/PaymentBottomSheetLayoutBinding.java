/*
 * Gives typed access to the views of the payment_bottom_sheet_layout layout under a
 * ConstraintLayout root: two buttons, two recycler views, two labels and a plain divider view.
 * inflate builds the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere.
 * Every id comes from the client R class. The lookups run in field order, so the first absent view
 * is the one reported.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class PaymentBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addYourPaymentButton;

  /**
   * Typed only as View, so any kind of element with this id satisfies the binding.
   */
  @NonNull
  public final View divider9;

  @NonNull
  public final RecyclerView paymentBottomRecycler;

  /**
   * A different view from paymentBottomRecycler. Each is found by its own id, and neither stands
   * in for the other if one is missing.
   */
  @NonNull
  public final RecyclerView possibleBillingRecycler;

  @NonNull
  public final Button saveContinuePaymentButton;

  @NonNull
  public final TextView selectYourPaymentLabel;

  @NonNull
  public final TextView subLabelPayment;

  private PaymentBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addYourPaymentButton, @NonNull View divider9,
      @NonNull RecyclerView paymentBottomRecycler, @NonNull RecyclerView possibleBillingRecycler,
      @NonNull Button saveContinuePaymentButton, @NonNull TextView selectYourPaymentLabel,
      @NonNull TextView subLabelPayment) {
    this.rootView = rootView;
    this.addYourPaymentButton = addYourPaymentButton;
    this.divider9 = divider9;
    this.paymentBottomRecycler = paymentBottomRecycler;
    this.possibleBillingRecycler = possibleBillingRecycler;
    this.saveContinuePaymentButton = saveContinuePaymentButton;
    this.selectYourPaymentLabel = selectYourPaymentLabel;
    this.subLabelPayment = subLabelPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.add_your_payment_button;
      Button addYourPaymentButton = rootView.findViewById(id);
      if (addYourPaymentButton == null) {
        break missingId;
      }

      id = R.id.divider9;
      // findViewById checks the root's own id and then searches its descendants, so a matching
      // view at any depth in the tree passes this check.
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.payment_bottom_recycler;
      RecyclerView paymentBottomRecycler = rootView.findViewById(id);
      if (paymentBottomRecycler == null) {
        break missingId;
      }

      id = R.id.possible_billing_recycler;
      RecyclerView possibleBillingRecycler = rootView.findViewById(id);
      if (possibleBillingRecycler == null) {
        break missingId;
      }

      id = R.id.save_continue_payment_button;
      Button saveContinuePaymentButton = rootView.findViewById(id);
      if (saveContinuePaymentButton == null) {
        break missingId;
      }

      id = R.id.select_your_payment_label;
      TextView selectYourPaymentLabel = rootView.findViewById(id);
      if (selectYourPaymentLabel == null) {
        break missingId;
      }

      id = R.id.sub_label_payment;
      TextView subLabelPayment = rootView.findViewById(id);
      if (subLabelPayment == null) {
        break missingId;
      }

      return new PaymentBottomSheetLayoutBinding((ConstraintLayout) rootView, addYourPaymentButton,
          divider9, paymentBottomRecycler, possibleBillingRecycler, saveContinuePaymentButton,
          selectYourPaymentLabel, subLabelPayment);
    }
    // Example: if possible_billing_recycler is absent, the three lookups before it pass and id
    // stays at that value, so the exception names that resource. The views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
