/*
 * Binds the item_simple layout, a LinearLayout root with two required TextViews, through an
 * inflate-then-bind path. inflate produces the root view, and bind resolves both children by id
 * before the private constructor stores them.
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

/**
 * A view binding class for the layout file {@code item_simple.xml}.
 */
@SuppressWarnings("all")
public final class ItemSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLine1;

  @NonNull
  public final TextView textLine2;

  private ItemSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextView textLine1,
      @NonNull TextView textLine2) {
    this.rootView = rootView;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, and the view is added with
    // addView afterwards. A null parent with attachToParent true therefore fails at that call.
    View root = inflater.inflate(R.layout.item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_line1;
      TextView textLine1 = rootView.findViewById(R.id.text_line1);
      if (textLine1 == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so if text_line1 was found but text_line2 is not,
      // the message names text_line2.
      id = R.id.text_line2;
      TextView textLine2 = rootView.findViewById(R.id.text_line2);
      if (textLine2 == null) {
        break missingId;
      }

      return new ItemSimpleBinding((LinearLayout) rootView, textLine1, textLine2);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example a name
    // ending in id/text_line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
