/*
 * Gives typed fields for one inner LinearLayout and four TextViews of the fragment_promotion_list
 * layout. inflate builds the tree and hands its root to bind. bind finds each view by ID in field
 * order and throws on the first one it cannot find. getRoot returns the LinearLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentPromotionListBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot is declared to return that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView promotionCode;

  @NonNull
  public final TextView promotionCodeDetails;

  @NonNull
  public final TextView promotionExpires;

  @NonNull
  public final TextView promotionUses;

  private FragmentPromotionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItem, @NonNull TextView promotionCode,
      @NonNull TextView promotionCodeDetails, @NonNull TextView promotionExpires,
      @NonNull TextView promotionUses) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.promotionCode = promotionCode;
    this.promotionCodeDetails = promotionCodeDetails;
    this.promotionExpires = promotionExpires;
    this.promotionUses = promotionUses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs for its cast and its lookups.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also tests rootView itself, so list_item matches whether the ID sits on the
      // root or on any descendant.
      id = R.id.list_item;
      LinearLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      // promotion_code comes from net.cytenix.parkmobilev2.R, while the other four IDs come from
      // this module's R.
      id = net.cytenix.parkmobilev2.R.id.promotion_code;
      TextView promotionCode = rootView.findViewById(id);
      if (promotionCode == null) {
        break missingId;
      }

      id = R.id.promotion_code_details;
      TextView promotionCodeDetails = rootView.findViewById(id);
      if (promotionCodeDetails == null) {
        break missingId;
      }

      id = R.id.promotion_expires;
      TextView promotionExpires = rootView.findViewById(id);
      if (promotionExpires == null) {
        break missingId;
      }

      id = R.id.promotion_uses;
      TextView promotionUses = rootView.findViewById(id);
      if (promotionUses == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException before the binding is built.
      return new FragmentPromotionListBinding((LinearLayout) rootView, listItem, promotionCode,
          promotionCodeDetails, promotionExpires, promotionUses);
    }
    // The message gives the failing ID's full resource name, taken from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
