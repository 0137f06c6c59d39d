/*
 * Holds the views of the custom_alert_dialog layout: a RelativeLayout root, a LinearLayout of
 * buttons, OK and cancel MaterialButtons, and title and message TextViews. Inflation goes through
 * inflate into bind, which finds each child by ID under the root. bind constructs the binding only
 * when all five are present; otherwise it throws a NullPointerException carrying the resource name
 * of the first absent ID.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton cancelBtnCustomAlertDialog;

  @NonNull
  public final TextView messageCustomAlertDialog;

  @NonNull
  public final MaterialButton okBtnCustomAlertDialog;

  @NonNull
  public final TextView titleCustomAlertDialog;

  private CustomAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialButton cancelBtnCustomAlertDialog,
      @NonNull TextView messageCustomAlertDialog, @NonNull MaterialButton okBtnCustomAlertDialog,
      @NonNull TextView titleCustomAlertDialog) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelBtnCustomAlertDialog = cancelBtnCustomAlertDialog;
    this.messageCustomAlertDialog = messageCustomAlertDialog;
    this.okBtnCustomAlertDialog = okBtnCustomAlertDialog;
    this.titleCustomAlertDialog = titleCustomAlertDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the root is added by hand only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: button_layout, cancelBtn_customAlertDialog, message, okBtn,
    // title. Only the first failure is reported, so if just the two buttons are missing, only the
    // cancel button's ID appears in the message.
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the buttons may sit inside
      // button_layout or anywhere else in the tree.
      id = R.id.cancelBtn_customAlertDialog;
      MaterialButton cancelBtnCustomAlertDialog = rootView.findViewById(id);
      if (cancelBtnCustomAlertDialog == null) {
        break missingId;
      }

      id = R.id.message_customAlertDialog;
      TextView messageCustomAlertDialog = rootView.findViewById(id);
      if (messageCustomAlertDialog == null) {
        break missingId;
      }

      id = R.id.okBtn_customAlertDialog;
      MaterialButton okBtnCustomAlertDialog = rootView.findViewById(id);
      if (okBtnCustomAlertDialog == null) {
        break missingId;
      }

      id = R.id.title_customAlertDialog;
      TextView titleCustomAlertDialog = rootView.findViewById(id);
      if (titleCustomAlertDialog == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((RelativeLayout) rootView, buttonLayout,
          cancelBtnCustomAlertDialog, messageCustomAlertDialog, okBtnCustomAlertDialog,
          titleCustomAlertDialog);
    }
    // Reached only through a break, with id set to the missing view's ID. The resource name
    // replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
