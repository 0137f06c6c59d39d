/*
 * Gives typed fields for a code field, a scan image and a save button in the
 * fragment_promotion_add_deep_link layout. inflate builds the tree and passes its root to bind.
 * bind checks the three IDs in order and throws on the first that finds no view. getRoot returns
 * the CoordinatorLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentPromotionAddDeepLinkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText promotionCode;

  @NonNull
  public final ImageView promotionScan;

  @NonNull
  public final MaterialButton save;

  private FragmentPromotionAddDeepLinkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText promotionCode, @NonNull ImageView promotionScan,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.promotionCode = promotionCode;
    this.promotionScan = promotionScan;
    this.save = save;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionAddDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionAddDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_add_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionAddDeepLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.promotion_code;
      // Declared as EditText, so the view under promotion_code may be an EditText or any subclass.
      // A view of another class there fails the implicit cast with ClassCastException.
      EditText promotionCode = rootView.findViewById(id);
      if (promotionCode == null) {
        break missingId;
      }

      // promotion_scan comes from this module's R, while the other two IDs come from
      // net.cytenix.parkmobilev2.R. Each must match the ID used in the layout.
      id = R.id.promotion_scan;
      ImageView promotionScan = rootView.findViewById(id);
      if (promotionScan == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.save;
      MaterialButton save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout as the layout's root element.
      return new FragmentPromotionAddDeepLinkBinding((CoordinatorLayout) rootView, promotionCode,
          promotionScan, save);
    }
    // Only the first missing ID in lookup order is named; the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
