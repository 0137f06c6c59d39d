/*
 * Gives typed access to the views of the payment_bottom_item layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass it to bind, which finds four
 * children in order and throws a NullPointerException naming the first absent one. The fifth field
 * is not a child at all but the root itself.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class PaymentBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentErrorState;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final RadioButton paymentRadioButton;

  /**
   * The same object as the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout paymentSimpleListContainer;

  private PaymentBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentErrorState, @NonNull ImageView paymentImage,
      @NonNull TextView paymentName, @NonNull RadioButton paymentRadioButton,
      @NonNull ConstraintLayout paymentSimpleListContainer) {
    this.rootView = rootView;
    this.paymentErrorState = paymentErrorState;
    this.paymentImage = paymentImage;
    this.paymentName = paymentName;
    this.paymentRadioButton = paymentRadioButton;
    this.paymentSimpleListContainer = paymentSimpleListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching happens below when asked for, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.payment_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // All four ids here come from the fully qualified R class rather than the client R imported
      // above, while the layout itself is inflated from the client R.
      id = net.cytenix.parkmobilev2.R.id.payment_error_state;
      TextView paymentErrorState = rootView.findViewById(id);
      if (paymentErrorState == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.payment_image;
      ImageView paymentImage = rootView.findViewById(id);
      if (paymentImage == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.payment_name;
      TextView paymentName = rootView.findViewById(id);
      if (paymentName == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.payment_radio_button;
      RadioButton paymentRadioButton = rootView.findViewById(id);
      if (paymentRadioButton == null) {
        break missingId;
      }

      // No lookup and no change to id: the root doubles as this container. A root of another type
      // fails here with a ClassCastException instead of the missing-view message.
      ConstraintLayout paymentSimpleListContainer = (ConstraintLayout) rootView;

      return new PaymentBottomItemBinding((ConstraintLayout) rootView, paymentErrorState,
          paymentImage, paymentName, paymentRadioButton, paymentSimpleListContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, which ends in
    // id/payment_name when that view is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
