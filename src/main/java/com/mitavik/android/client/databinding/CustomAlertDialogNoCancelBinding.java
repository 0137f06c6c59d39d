/*
 * Binds the custom_alert_dialog_no_cancel layout, a RelativeLayout holding a title, a message and
 * one OK MaterialButton. It looks up the same view IDs that CustomAlertDialogBinding uses for
 * those three views, without button_layout and the cancel button. The inflate overloads produce
 * the view tree and pass it to bind, which checks message, OK button and title in that order and
 * throws on the first absent one.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class CustomAlertDialogNoCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageCustomAlertDialog;

  @NonNull
  public final MaterialButton okBtnCustomAlertDialog;

  @NonNull
  public final TextView titleCustomAlertDialog;

  private CustomAlertDialogNoCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageCustomAlertDialog, @NonNull MaterialButton okBtnCustomAlertDialog,
      @NonNull TextView titleCustomAlertDialog) {
    this.rootView = rootView;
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
  public static CustomAlertDialogNoCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogNoCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog_no_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogNoCancelBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names the view that was not found.
    // For example, a layout lacking title_customAlertDialog passes the first two checks and fails
    // with that ID.
    missingId: {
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

      // Once all three views are found, a root that is not a RelativeLayout makes this cast throw
      // ClassCastException.
      return new CustomAlertDialogNoCancelBinding((RelativeLayout) rootView,
          messageCustomAlertDialog, okBtnCustomAlertDialog, titleCustomAlertDialog);
    }
    // getResourceName maps the integer ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
