/*
 * Binds a payment-method row whose RelativeLayout root holds borders, text views, images and
 * nested RelativeLayouts, thirteen fields in all counting the root. Both inflate overloads end in
 * bind. bind finds eleven children by id in a fixed order and reuses the root as rowContainer, and
 * the first null lookup aborts with an exception naming that id. Fields are assigned only in the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ItemPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup; only a missing id is
   * rejected. The same holds for topBorder.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Both nested containers are found by id inside the root, unlike rowContainer, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout itemPaymentMethodsContainer;

  @NonNull
  public final RelativeLayout itemPaymentSwipeContainer;

  @NonNull
  public final ImageView order;

  @NonNull
  public final TextView remove;

  @NonNull
  public final RelativeLayout rowContainer;

  @NonNull
  public final View topBorder;

  @NonNull
  public final ImageView trashIcon;

  @NonNull
  public final TextView undo;

  private ItemPaymentMethodsBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomBorder, @NonNull TextView defaultLabel, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull RelativeLayout itemPaymentMethodsContainer,
      @NonNull RelativeLayout itemPaymentSwipeContainer, @NonNull ImageView order,
      @NonNull TextView remove, @NonNull RelativeLayout rowContainer, @NonNull View topBorder,
      @NonNull ImageView trashIcon, @NonNull TextView undo) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.defaultLabel = defaultLabel;
    this.description = description;
    this.icon = icon;
    this.itemPaymentMethodsContainer = itemPaymentMethodsContainer;
    this.itemPaymentSwipeContainer = itemPaymentSwipeContainer;
    this.order = order;
    this.remove = remove;
    this.rowContainer = rowContainer;
    this.topBorder = topBorder;
    this.trashIcon = trashIcon;
    this.undo = undo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bottom_border, default_label, description, icon, the two containers, order,
   * remove, top_border, trash_icon, undo. A layout missing several of these reports only the first
   * one in that order.
   */
  @NonNull
  public static ItemPaymentMethodsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = rootView.findViewById(R.id.bottom_border);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.default_label;
      TextView defaultLabel = rootView.findViewById(R.id.default_label);
      if (defaultLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      // This id comes from the coil.base R class, so the layout's icon view must use that id
      // rather than one from this package's R.
      id = coil.base.R.id.icon;
      ImageView icon = rootView.findViewById(coil.base.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_payment_methods_container;
      RelativeLayout itemPaymentMethodsContainer = rootView.findViewById(R.id.item_payment_methods_container);
      if (itemPaymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.item_payment_swipe_container;
      RelativeLayout itemPaymentSwipeContainer = rootView.findViewById(R.id.item_payment_swipe_container);
      if (itemPaymentSwipeContainer == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = rootView.findViewById(R.id.order);
      if (order == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(R.id.remove);
      if (remove == null) {
        break missingId;
      }

      // The cast leaves id unchanged. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first eight lookups pass, rather than the missing-view
      // exception.
      RelativeLayout rowContainer = (RelativeLayout) rootView;

      id = R.id.top_border;
      View topBorder = rootView.findViewById(R.id.top_border);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.trash_icon;
      ImageView trashIcon = rootView.findViewById(R.id.trash_icon);
      if (trashIcon == null) {
        break missingId;
      }

      id = R.id.undo;
      TextView undo = rootView.findViewById(R.id.undo);
      if (undo == null) {
        break missingId;
      }

      return new ItemPaymentMethodsBinding((RelativeLayout) rootView, bottomBorder, defaultLabel,
          description, icon, itemPaymentMethodsContainer, itemPaymentSwipeContainer, order, remove,
          rowContainer, topBorder, trashIcon, undo);
    }
    // Example: with every view present except trash_icon, ten lookups pass and id equals
    // R.id.trash_icon at the break. getResourceName turns that into the package:id/trash_icon form
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
