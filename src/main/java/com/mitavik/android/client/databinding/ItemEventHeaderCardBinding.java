/*
 * Binds the item_event_header_card layout, a LinearLayout root with one header TextView. inflate
 * inflates the root unattached, optionally attaches it to parent, and calls bind. With only one
 * required child, bind checks it inline instead of using a labelled block.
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

public final class ItemEventHeaderCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEventHeaderText;

  private ItemEventHeaderCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEventHeaderText) {
    this.rootView = rootView;
    this.itemEventHeaderText = itemEventHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added by addView below, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.item_event_header_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventHeaderCardBinding bind(@NonNull View rootView) {
    TextView itemEventHeaderText = rootView.findViewById(R.id.item_event_header_text);
    if (itemEventHeaderText == null) {
      // getResourceName converts the int id into its resource name, so the exception message shows
      // which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.item_event_header_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemEventHeaderCardBinding((LinearLayout) rootView, itemEventHeaderText);
  }
}
