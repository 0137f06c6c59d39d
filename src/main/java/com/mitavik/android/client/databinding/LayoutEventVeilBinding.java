/*
 * Binds the layout_event_veil layout, a ConstraintLayout root and one required ImageView, reached
 * either by inflating through inflate or by passing an existing view to bind.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

/**
 * A view binding class for the layout file {@code layout_event_veil.xml}.
 */
@SuppressWarnings("all")
public final class LayoutEventVeilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventVeil;

  private LayoutEventVeilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventVeil) {
    this.rootView = rootView;
    this.eventVeil = eventVeil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventVeilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventVeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater here. Attaching, when asked, is done
    // by the addView that follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_event_veil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventVeilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single required view, the labeled block breaks only when event_veil is absent, and
    // the exception names that id.
    missingId: {
      id = R.id.event_veil;
      ImageView eventVeil = rootView.findViewById(R.id.event_veil);
      if (eventVeil == null) {
        break missingId;
      }

      // getRoot later returns this same root, cast here to ConstraintLayout; a root of another
      // type throws ClassCastException.
      return new LayoutEventVeilBinding((ConstraintLayout) rootView, eventVeil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
