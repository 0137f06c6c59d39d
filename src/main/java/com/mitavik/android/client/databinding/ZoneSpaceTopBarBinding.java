/*
 * Binds a top app bar layout whose root is an AppBarLayout containing one Toolbar found by id. The
 * inflate overloads inflate the layout detached, add it to the parent when asked, and pass the
 * root to bind, which returns a holder or throws naming the missing toolbar id.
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

public final class ZoneSpaceTopBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar zoneSpaceToolbar;

  private ZoneSpaceTopBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar zoneSpaceToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.zoneSpaceToolbar = zoneSpaceToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneSpaceTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneSpaceTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly;
    // otherwise parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.zone_space_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneSpaceTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException,
      // not the missing-view exception; appBarLayout and getRoot then return the same object.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = net.cytenix.parkmobilev2.R.id.zone_space_toolbar;
      Toolbar zoneSpaceToolbar = rootView.findViewById(id);
      if (zoneSpaceToolbar == null) {
        break missingId;
      }

      return new ZoneSpaceTopBarBinding((AppBarLayout) rootView, appBarLayout, zoneSpaceToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
