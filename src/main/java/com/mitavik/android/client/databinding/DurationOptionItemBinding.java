/*
 * Gives typed access to the duration_option_item layout: a ConstraintLayout root with a primary
 * and a secondary text. The inflate methods build the layout and pass the root to bind. bind
 * checks that both texts exist before returning a binding, and throws with the missing id
 * otherwise.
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

/**
 * A view item containing a primary/secondary value item.
 */
public final class DurationOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView, so either reference can be used to reach the
   * container.
   */
  @NonNull
  public final ConstraintLayout optionItemContainer;

  @NonNull
  public final TextView primaryItem;

  @NonNull
  public final TextView secondaryItem;

  /**
   * Only bind calls this, after both text lookups have returned non-null.
   */
  private DurationOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout optionItemContainer, @NonNull TextView primaryItem,
      @NonNull TextView secondaryItem) {
    this.rootView = rootView;
    this.optionItemContainer = optionItemContainer;
    this.primaryItem = primaryItem;
    this.secondaryItem = secondaryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only informs the root's layout params; attaching happens below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.duration_option_item, parent, false);
    // attachToRoot true requires a non-null parent, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException even when both texts are present.
   */
  @NonNull
  public static DurationOptionItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the option item container.
    ConstraintLayout optionItemContainer = (ConstraintLayout) rootView;

    int id;
    // The primary text is looked up before the secondary one; if both are missing, only
    // primary_item is reported.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.primary_item;
      TextView primaryItem = rootView.findViewById(id);
      if (primaryItem == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.secondary_item;
      TextView secondaryItem = rootView.findViewById(id);
      if (secondaryItem == null) {
        break missingId;
      }

      return new DurationOptionItemBinding((ConstraintLayout) rootView, optionItemContainer,
          primaryItem, secondaryItem);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
