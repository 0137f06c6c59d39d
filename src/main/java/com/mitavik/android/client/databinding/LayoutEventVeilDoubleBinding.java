/*
 * Binds the layout_event_veil_double layout to typed fields: a ConstraintLayout root with two
 * ImageViews and a constraint Group. Both inflate methods end in bind, and bind can also take a
 * view inflated elsewhere; an instance exists only once all three children were found.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class LayoutEventVeilDoubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomVeil;

  @NonNull
  public final ImageView topVeil;

  @NonNull
  public final Group veilGroup;

  private LayoutEventVeilDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomVeil, @NonNull ImageView topVeil, @NonNull Group veilGroup) {
    this.rootView = rootView;
    this.bottomVeil = bottomVeil;
    this.topVeil = topVeil;
    this.veilGroup = veilGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventVeilDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventVeilDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view; a given parent only supplies
    // layout params, and any attaching happens through addView below.
    View root = inflater.inflate(R.layout.layout_event_veil_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventVeilDoubleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed; if
    // top_veil is absent, the message names top_veil even though bottom_veil was found.
    int id;
    missingId: {
      id = R.id.bottom_veil;
      ImageView bottomVeil = rootView.findViewById(id);
      if (bottomVeil == null) {
        break missingId;
      }

      id = R.id.top_veil;
      ImageView topVeil = rootView.findViewById(id);
      if (topVeil == null) {
        break missingId;
      }

      id = R.id.veil_group;
      Group veilGroup = rootView.findViewById(id);
      if (veilGroup == null) {
        break missingId;
      }

      return new LayoutEventVeilDoubleBinding((ConstraintLayout) rootView, bottomVeil, topVeil,
          veilGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
