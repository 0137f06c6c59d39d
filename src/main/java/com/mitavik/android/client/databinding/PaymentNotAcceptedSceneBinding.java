/*
 * Gives typed access to the views of the payment_not_accepted_scene layout under a
 * ConstraintLayout root. These are titles, a warning text, a change button, a divider, an image, a
 * guideline, a banner container and a recycler view. inflate builds the tree and hands it to bind,
 * which finds nine children in field order and throws on the first absent one.
 * specialParkingContainer is not a child but the root itself.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class PaymentNotAcceptedSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptedPaymentTitle;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Button changePaymentButton;

  @NonNull
  public final View divider8;

  @NonNull
  public final ImageView evalGate;

  /**
   * A ConstraintLayout helper that serves as an anchor for constraints and is never drawn.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView noPaymentTitle;

  /**
   * Found with the same client R id as the field of this name in PaymentBottomSheetLayoutBinding.
   * Each binding searches only its own tree, so the two fields hold different views.
   */
  @NonNull
  public final RecyclerView possibleBillingRecycler;

  /**
   * The same object as the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout specialParkingContainer;

  @NonNull
  public final TextView warningMsg;

  private PaymentNotAcceptedSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptedPaymentTitle, @NonNull ConstraintLayout bannerContainer,
      @NonNull Button changePaymentButton, @NonNull View divider8, @NonNull ImageView evalGate,
      @NonNull Guideline guideline6, @NonNull TextView noPaymentTitle,
      @NonNull RecyclerView possibleBillingRecycler,
      @NonNull ConstraintLayout specialParkingContainer, @NonNull TextView warningMsg) {
    this.rootView = rootView;
    this.acceptedPaymentTitle = acceptedPaymentTitle;
    this.bannerContainer = bannerContainer;
    this.changePaymentButton = changePaymentButton;
    this.divider8 = divider8;
    this.evalGate = evalGate;
    this.guideline6 = guideline6;
    this.noPaymentTitle = noPaymentTitle;
    this.possibleBillingRecycler = possibleBillingRecycler;
    this.specialParkingContainer = specialParkingContainer;
    this.warningMsg = warningMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentNotAcceptedSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentNotAcceptedSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters; attaching happens below when asked for.
    View root = inflater.inflate(R.layout.payment_not_accepted_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentNotAcceptedSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.accepted_payment_title;
      TextView acceptedPaymentTitle = rootView.findViewById(id);
      if (acceptedPaymentTitle == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.change_payment_button;
      Button changePaymentButton = rootView.findViewById(id);
      if (changePaymentButton == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.eval_gate;
      ImageView evalGate = rootView.findViewById(id);
      if (evalGate == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.no_payment_title;
      TextView noPaymentTitle = rootView.findViewById(id);
      if (noPaymentTitle == null) {
        break missingId;
      }

      id = R.id.possible_billing_recycler;
      RecyclerView possibleBillingRecycler = rootView.findViewById(id);
      if (possibleBillingRecycler == null) {
        break missingId;
      }

      // No lookup here, so id keeps the possible_billing_recycler value until warning_msg
      // overwrites it before its own check, and the reported name stays correct. A root that is
      // not a ConstraintLayout fails here with a ClassCastException, before warning_msg is
      // checked.
      ConstraintLayout specialParkingContainer = (ConstraintLayout) rootView;

      id = R.id.warning_msg;
      TextView warningMsg = rootView.findViewById(id);
      if (warningMsg == null) {
        break missingId;
      }

      return new PaymentNotAcceptedSceneBinding((ConstraintLayout) rootView, acceptedPaymentTitle,
          bannerContainer, changePaymentButton, divider8, evalGate, guideline6, noPaymentTitle,
          possibleBillingRecycler, specialParkingContainer, warningMsg);
    }
    // Example: with eval_gate absent, the four lookups before it pass and id is left at eval_gate,
    // so the message names that resource. guideline6 and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
