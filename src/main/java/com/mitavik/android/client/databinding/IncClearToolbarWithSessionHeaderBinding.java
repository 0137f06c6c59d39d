/*
 * Binds the inc_clear_toolbar_with_session_header layout, an AppBarLayout root holding one
 * Toolbar, so callers get the toolbar without their own lookups. inflate inflates the root
 * unattached, optionally adds it to parent, then passes it to bind. bind finds the toolbar by id
 * or throws.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mitavik.android.client.R;

public final class IncClearToolbarWithSessionHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncClearToolbarWithSessionHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncClearToolbarWithSessionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncClearToolbarWithSessionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent supplies only layout params.
    // Attachment happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inc_clear_toolbar_with_session_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncClearToolbarWithSessionHeaderBinding bind(@NonNull View rootView) {
    // id is set to the first required view that was not found.
    int id;
    missingId: {
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast assumes the layout root is an AppBarLayout; the toolbar found inside it is stored
      // as its own field.
      return new IncClearToolbarWithSessionHeaderBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
