/*
 * Binds a membership card layout whose root is a CardView and exposes ten child views: three
 * containers, an image, two TextViews and four MaterialButtons split into a plain pair and a pair
 * named preferred. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id and returns a binding only if all ten are found; otherwise it throws naming the first missing
 * id. Nothing here chooses between the two button pairs, so all four buttons must exist in the
 * layout.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class ItemPreferredMembershipCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonsPreferred;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView pic;

  /**
   * findViewById is generic, so a view with a matching id but another class fails at the
   * assignment in bind with ClassCastException, not with the missing-view exception; this applies
   * to all four button fields.
   */
  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final MaterialButton redeemButtonPreferred;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton viewDetailsButton;

  @NonNull
  public final MaterialButton viewDetailsButtonPreferred;

  private ItemPreferredMembershipCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonsPreferred, @NonNull TextView info,
      @NonNull LinearLayout infoContainer, @NonNull RelativeLayout mainContainer,
      @NonNull ImageView pic, @NonNull MaterialButton redeemButton,
      @NonNull MaterialButton redeemButtonPreferred, @NonNull TextView title,
      @NonNull MaterialButton viewDetailsButton,
      @NonNull MaterialButton viewDetailsButtonPreferred) {
    this.rootView = rootView;
    this.buttonsPreferred = buttonsPreferred;
    this.info = info;
    this.infoContainer = infoContainer;
    this.mainContainer = mainContainer;
    this.pic = pic;
    this.redeemButton = redeemButton;
    this.redeemButtonPreferred = redeemButtonPreferred;
    this.title = title;
    this.viewDetailsButton = viewDetailsButton;
    this.viewDetailsButtonPreferred = viewDetailsButtonPreferred;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the view is added below when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_preferred_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field here is the root itself; all ten come from findViewById. The root is cast to CardView
   * only at construction, after every lookup has passed.
   */
  @NonNull
  public static ItemPreferredMembershipCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttons_preferred;
      LinearLayout buttonsPreferred = rootView.findViewById(R.id.buttons_preferred);
      if (buttonsPreferred == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      // This id is camelCase unlike the others, so the layout must declare exactly infoContainer
      // for the lookup to succeed.
      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(R.id.infoContainer);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = rootView.findViewById(R.id.main_container);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      MaterialButton redeemButton = rootView.findViewById(R.id.redeem_button);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.redeem_button_preferred;
      MaterialButton redeemButtonPreferred = rootView.findViewById(R.id.redeem_button_preferred);
      if (redeemButtonPreferred == null) {
        break missingId;
      }

      // The title id is taken from the coil.base R class, so the layout's title view must carry
      // that id.
      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(coil.base.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_details_button;
      MaterialButton viewDetailsButton = rootView.findViewById(R.id.view_details_button);
      if (viewDetailsButton == null) {
        break missingId;
      }

      id = R.id.view_details_button_preferred;
      MaterialButton viewDetailsButtonPreferred = rootView.findViewById(R.id.view_details_button_preferred);
      if (viewDetailsButtonPreferred == null) {
        break missingId;
      }

      return new ItemPreferredMembershipCardBinding((CardView) rootView, buttonsPreferred, info,
          infoContainer, mainContainer, pic, redeemButton, redeemButtonPreferred, title,
          viewDetailsButton, viewDetailsButtonPreferred);
    }
    // Example: if only redeem_button_preferred is absent, six lookups pass, id holds
    // R.id.redeem_button_preferred, and the message ends with its
    // package:id/redeem_button_preferred name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
