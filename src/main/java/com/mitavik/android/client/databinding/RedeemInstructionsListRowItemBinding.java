/*
 * Binds the redeem_instructions_list_row_item layout to typed fields whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up the three children in a fixed order and calls the private constructor only once all three are
 * found. The first child that is not found ends binding with a NullPointerException that names its
 * resource.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

@SuppressWarnings("unused")
public final class RedeemInstructionsListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView redeemInstructionImageview;

  @NonNull
  public final TextView redeemInstructionStepcount;

  @NonNull
  public final TextView reservationTxtTitleRedeemInstruction;

  /**
   * Private, so bind is the only way to get an instance. Every field is final and is set once here
   * for the life of the binding.
   */
  private RedeemInstructionsListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView redeemInstructionImageview, @NonNull TextView redeemInstructionStepcount,
      @NonNull TextView reservationTxtTitleRedeemInstruction) {
    this.rootView = rootView;
    this.redeemInstructionImageview = redeemInstructionImageview;
    this.redeemInstructionStepcount = redeemInstructionStepcount;
    this.reservationTxtTitleRedeemInstruction = reservationTxtTitleRedeemInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left without a parent and gets no layout params
   * from one.
   */
  @NonNull
  public static RedeemInstructionsListRowItemBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemInstructionsListRowItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // false is always passed to the inflater, so it returns the row's own root rather than the
    // parent, and bind searches the right tree. A given parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.redeem_instructions_list_row_item, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. A true flag with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemInstructionsListRowItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A break from any lookup skips the return and jumps to the error code below. At that point id
    // still holds the id that failed.
    missingId: {
      id = R.id.redeem_instruction_imageview;
      // findViewById checks the root and its descendants. If the view it finds is not an
      // ImageView, this assignment throws ClassCastException.
      ImageView redeemInstructionImageview = rootView.findViewById(id);
      if (redeemInstructionImageview == null) {
        break missingId;
      }

      id = R.id.redeem_instruction_stepcount;
      TextView redeemInstructionStepcount = rootView.findViewById(id);
      if (redeemInstructionStepcount == null) {
        break missingId;
      }

      id = R.id.reservation_txtTitle_redeem_instruction;
      TextView reservationTxtTitleRedeemInstruction = rootView.findViewById(id);
      if (reservationTxtTitleRedeemInstruction == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new RedeemInstructionsListRowItemBinding((RelativeLayout) rootView,
          redeemInstructionImageview, redeemInstructionStepcount,
          reservationTxtTitleRedeemInstruction);
    }
    // getResourceName returns the full resource name. With the step count view absent, the message
    // ends in ":id/redeem_instruction_stepcount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
