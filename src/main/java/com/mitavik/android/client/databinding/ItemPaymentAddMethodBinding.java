/*
 * Binds the add-payment-method row, a LinearLayout root with a description TextView and an
 * ImageView. Inflation always goes through bind, which finds both children or throws an exception
 * naming the missing id. The root doubles as rowContainer.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ItemPaymentAddMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rowContainer;

  private ItemPaymentAddMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull LinearLayout rowContainer) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentAddMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentAddMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params match it. Attaching happens below when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_add_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentAddMethodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      // The icon id is taken from the coil.base R class rather than this package's R, so the
      // layout's image view must carry that id.
      id = coil.base.R.id.icon;
      ImageView icon = rootView.findViewById(coil.base.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // rowContainer is not looked up; it is the root itself, cast, so rowContainer and getRoot()
      // return the same object and no id is checked for it.
      LinearLayout rowContainer = (LinearLayout) rootView;

      return new ItemPaymentAddMethodBinding((LinearLayout) rootView, description, icon,
          rowContainer);
    }
    // Reached only through a break, with id holding whichever of the two lookups, description or
    // icon, returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
