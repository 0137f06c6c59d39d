/*
 * Binds the item_more layout, a ConstraintLayout root holding an ImageView and a TextView. inflate
 * inflates the root unattached, attaches it to parent when asked, and calls bind. bind looks up
 * icon, then title, and either returns the binding or throws naming the first missing id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // id is set to the first required view that was not found.
    int id;
    missingId: {
      // The icon and title ids come from coil.base.R, not from the app R class that supplies the
      // layout. bind matches whatever int values those constants hold.
      ImageView icon = rootView.findViewById(coil.base.R.id.icon);
      if (icon == null) {
        id = coil.base.R.id.icon;
        break missingId;
      }

      TextView title = rootView.findViewById(coil.base.R.id.title);
      if (title == null) {
        id = coil.base.R.id.title;
        break missingId;
      }

      return new ItemMoreBinding((ConstraintLayout) rootView, icon, title);
    }
    // Reached only through a break. For example, if the icon is present but the title is absent,
    // id holds coil.base.R.id.title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
