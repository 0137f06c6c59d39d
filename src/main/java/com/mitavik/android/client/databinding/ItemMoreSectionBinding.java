/*
 * Binds the item_more_section layout, a ConstraintLayout root with a single title TextView.
 * inflate inflates the root unattached, optionally attaches it to parent, and calls bind. bind
 * finds the title by id and throws if it is absent.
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

public final class ItemMoreSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private ItemMoreSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, the branch below adds
    // the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_more_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreSectionBinding bind(@NonNull View rootView) {
    // The title id comes from coil.base.R, the same constant ItemMoreBinding uses for its title.
    TextView title = rootView.findViewById(coil.base.R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(coil.base.R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMoreSectionBinding((ConstraintLayout) rootView, title);
  }
}
