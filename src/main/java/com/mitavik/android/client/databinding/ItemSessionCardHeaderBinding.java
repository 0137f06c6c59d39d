/*
 * Binds the item_session_card_header layout, a LinearLayout root holding one required TextView,
 * obtained either by inflating through inflate or by passing an existing view to bind.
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
 * A view binding class for the layout file {@code item_session_card_header.xml}.
 */
@SuppressWarnings("all")
public final class ItemSessionCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSessionHeaderText;

  private ItemSessionCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSessionHeaderText) {
    this.rootView = rootView;
    this.itemSessionHeaderText = itemSessionHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so its layout params apply. Attaching is left to
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_session_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCardHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the labeled block exits only when the header text view is absent. The
    // id set just before it is then turned into a resource name for the exception message.
    missingId: {
      id = R.id.item_session_header_text;
      TextView itemSessionHeaderText = rootView.findViewById(R.id.item_session_header_text);
      if (itemSessionHeaderText == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemSessionCardHeaderBinding((LinearLayout) rootView, itemSessionHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
