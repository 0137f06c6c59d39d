/*
 * Gives typed fields for two TextViews and a SwitchCompat in the fragment_promotion_list_choose
 * layout. It also exposes the root a second time as a ConstraintLayout field. inflate builds the
 * tree and passes it to bind. bind checks the three looked-up IDs in order and throws on the first
 * that is missing. getRoot returns the ConstraintLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentPromotionListChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView promotionCodeApplied;

  @NonNull
  public final SwitchCompat promotionSwitch;

  /**
   * Receives the root twice, once as rootView and once as linearLayout2.
   */
  private FragmentPromotionListChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView code, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView promotionCodeApplied, @NonNull SwitchCompat promotionSwitch) {
    this.rootView = rootView;
    this.code = code;
    this.linearLayout2 = linearLayout2;
    this.promotionCodeApplied = promotionCodeApplied;
    this.promotionSwitch = promotionSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_promotion_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      // linearLayout2 is not looked up: it is the root cast to ConstraintLayout, so it and
      // getRoot() are the same object. It can never be the missing view, and a root of another
      // type throws ClassCastException here.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.promotion_code_applied;
      TextView promotionCodeApplied = rootView.findViewById(id);
      if (promotionCodeApplied == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.promotion_switch;
      // The view under promotion_switch must be a SwitchCompat or a subclass, or the implicit cast
      // throws ClassCastException.
      SwitchCompat promotionSwitch = rootView.findViewById(id);
      if (promotionSwitch == null) {
        break missingId;
      }

      // This cast repeats the one made for linearLayout2 and cannot fail once that one has passed.
      return new FragmentPromotionListChooseBinding((ConstraintLayout) rootView, code,
          linearLayout2, promotionCodeApplied, promotionSwitch);
    }
    // id still holds the ID of the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
