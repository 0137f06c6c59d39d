/*
 * Binds a layout whose ConstraintLayout root holds one TextView. With only one id to resolve, bind
 * checks that lookup directly and throws at once instead of tracking an id across several lookups.
 * The root doubles as searchLabelContainer.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ItemSearchLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSearchLabel;

  /**
   * Not a looked-up child: bind assigns the root itself, cast, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout searchLabelContainer;

  private ItemSearchLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSearchLabel, @NonNull ConstraintLayout searchLabelContainer) {
    this.rootView = rootView;
    this.itemSearchLabel = itemSearchLabel;
    this.searchLabelContainer = searchLabelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLabelBinding bind(@NonNull View rootView) {
    // The label id comes from the net.cytenix.parkmobilev2 R class, not this package's R, so the
    // layout must use that id.
    TextView itemSearchLabel = rootView.findViewById(net.cytenix.parkmobilev2.R.id.item_search_label);
    if (itemSearchLabel == null) {
      // Resolves the name from the same id used in the lookup, so the message names the id that
      // was actually searched for.
      String missingId = rootView.getResources().getResourceName(net.cytenix.parkmobilev2.R.id.item_search_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException, and only after the
    // label lookup has succeeded.
    ConstraintLayout searchLabelContainer = (ConstraintLayout) rootView;

    return new ItemSearchLabelBinding((ConstraintLayout) rootView, itemSearchLabel,
        searchLabelContainer);
  }
}
