/*
 * Gives typed access to the views of the pm_spinner_loading_blinker_dialog layout under a
 * RelativeLayout root. These are four containers, four text views, a spinner image, a close image
 * button and a MaterialButton. inflate builds the tree and passes it to bind, which finds eleven
 * children in field order. It stops at the first absent one with a NullPointerException that names
 * it. loadingDialogLayout is not a child but the root itself.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class PmSpinnerLoadingBlinkerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnContainer;

  /**
   * A Material Components button; the element with this id must be a MaterialButton or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageButton ivClose;

  /**
   * The same object as the private root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout loadingDialogLayout;

  @NonNull
  public final TextView oopsText;

  @NonNull
  public final ImageView pmSpinnerImageview;

  @NonNull
  public final LinearLayout spinnerContainer;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final TextView successText;

  /**
   * Looked up by R.id.tvIndicator exactly as written, so renaming that id in the layout means
   * changing the lookup in bind too.
   */
  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final LinearLayout unableToFindVehicleContainer;

  private PmSpinnerLoadingBlinkerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnContainer, @NonNull MaterialButton btnTryAgain,
      @NonNull TextView errorText, @NonNull ImageButton ivClose,
      @NonNull RelativeLayout loadingDialogLayout, @NonNull TextView oopsText,
      @NonNull ImageView pmSpinnerImageview, @NonNull LinearLayout spinnerContainer,
      @NonNull LinearLayout successContainer, @NonNull TextView successText,
      @NonNull TextView tvIndicator, @NonNull LinearLayout unableToFindVehicleContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnTryAgain = btnTryAgain;
    this.errorText = errorText;
    this.ivClose = ivClose;
    this.loadingDialogLayout = loadingDialogLayout;
    this.oopsText = oopsText;
    this.pmSpinnerImageview = pmSpinnerImageview;
    this.spinnerContainer = spinnerContainer;
    this.successContainer = successContainer;
    this.successText = successText;
    this.tvIndicator = tvIndicator;
    this.unableToFindVehicleContainer = unableToFindVehicleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmSpinnerLoadingBlinkerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PmSpinnerLoadingBlinkerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent, when given, only shapes the root's layout parameters,
    // and a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.pm_spinner_loading_blinker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PmSpinnerLoadingBlinkerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_container;
      RelativeLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      // findViewById is generic, so this assignment casts its result. A view with this id of
      // another type throws a ClassCastException here instead of the missing-view message, and
      // only a null result reaches the break.
      MaterialButton btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup, so id keeps the iv_close value until oops_text overwrites it. A root that is
      // not a RelativeLayout fails here, before the seven later lookups run.
      RelativeLayout loadingDialogLayout = (RelativeLayout) rootView;

      id = R.id.oops_text;
      TextView oopsText = rootView.findViewById(id);
      if (oopsText == null) {
        break missingId;
      }

      id = R.id.pm_spinner_imageview;
      ImageView pmSpinnerImageview = rootView.findViewById(id);
      if (pmSpinnerImageview == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      LinearLayout spinnerContainer = rootView.findViewById(id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.success_container;
      LinearLayout successContainer = rootView.findViewById(id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = rootView.findViewById(id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.unable_to_find_vehicle_container;
      LinearLayout unableToFindVehicleContainer = rootView.findViewById(id);
      if (unableToFindVehicleContainer == null) {
        break missingId;
      }

      return new PmSpinnerLoadingBlinkerDialogBinding((RelativeLayout) rootView, btnContainer,
          btnTryAgain, errorText, ivClose, loadingDialogLayout, oopsText, pmSpinnerImageview,
          spinnerContainer, successContainer, successText, tvIndicator, unableToFindVehicleContainer);
    }
    // Example: if success_container is absent, the seven lookups before it pass and id stays at
    // success_container, so the message names it. success_text and the rest are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
