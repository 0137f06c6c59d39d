/*
 * Adds the confirmation_card layout to a caller-supplied parent and gives typed access to its nine
 * views. These are a card info container, a payment type image, an ActiveSessionTime tile and six
 * text views. Only one inflate overload is offered, and it requires a parent, because the layout's
 * views are added straight into that parent. bind then searches the parent for each id in a fixed
 * order and throws on the first one missing. The returned binding's root is therefore the parent
 * itself.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;
import com.mitavik.android.client.views.ActiveSessionTime;

public final class ConfirmationCardBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class because it is whatever view was passed to bind. No cast
   * is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout cardInfo;

  @NonNull
  public final TextView changeOnTile;

  @NonNull
  public final ImageView confirmationPaymentTypeImage;

  @NonNull
  public final TextView confirmationPaymentTypeText;

  @NonNull
  public final TextView interactiveText;

  @NonNull
  public final TextView tileBody;

  @NonNull
  public final TextView tileSubText;

  @NonNull
  public final ActiveSessionTime tileTime;

  @NonNull
  public final TextView tileTitle;

  private ConfirmationCardBinding(@NonNull View rootView, @NonNull RelativeLayout cardInfo,
      @NonNull TextView changeOnTile, @NonNull ImageView confirmationPaymentTypeImage,
      @NonNull TextView confirmationPaymentTypeText, @NonNull TextView interactiveText,
      @NonNull TextView tileBody, @NonNull TextView tileSubText,
      @NonNull ActiveSessionTime tileTime, @NonNull TextView tileTitle) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.changeOnTile = changeOnTile;
    this.confirmationPaymentTypeImage = confirmationPaymentTypeImage;
    this.confirmationPaymentTypeText = confirmationPaymentTypeText;
    this.interactiveText = interactiveText;
    this.tileBody = tileBody;
    this.tileSubText = tileSubText;
    this.tileTime = tileTime;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the inflated views would have nowhere to
    // be added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so they
    // become its children.
    inflater.inflate(R.layout.confirmation_card, parent);
    // When attaching, inflate returns parent itself, so binding parent matches binding the result.
    // Every lookup in bind then scans all of parent's descendants, so a duplicate id elsewhere
    // under parent could be found first.
    return bind(parent);
  }

  @NonNull
  public static ConfirmationCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All ids here come from the net.cytenix.parkmobilev2 R class; the lookup order fixes
      // which id is reported if several are missing.
      id = net.cytenix.parkmobilev2.R.id.card_info;
      RelativeLayout cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.change_on_tile;
      TextView changeOnTile = rootView.findViewById(id);
      if (changeOnTile == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.confirmation_payment_type_image;
      ImageView confirmationPaymentTypeImage = rootView.findViewById(id);
      if (confirmationPaymentTypeImage == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.confirmation_payment_type_text;
      TextView confirmationPaymentTypeText = rootView.findViewById(id);
      if (confirmationPaymentTypeText == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.interactive_text;
      TextView interactiveText = rootView.findViewById(id);
      if (interactiveText == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.tile_body;
      TextView tileBody = rootView.findViewById(id);
      if (tileBody == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.tile_sub_text;
      TextView tileSubText = rootView.findViewById(id);
      if (tileSubText == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.tile_time;
      ActiveSessionTime tileTime = rootView.findViewById(id);
      if (tileTime == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.tile_title;
      TextView tileTitle = rootView.findViewById(id);
      if (tileTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so bind accepts any View as the root. Only the nine children
      // have required types.
      return new ConfirmationCardBinding(rootView, cardInfo, changeOnTile,
          confirmationPaymentTypeImage, confirmationPaymentTypeText, interactiveText, tileBody,
          tileSubText, tileTime, tileTitle);
    }
    // For example, if change_on_tile is absent, card_info was found, the later seven ids are never
    // checked, and the message names change_on_tile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
