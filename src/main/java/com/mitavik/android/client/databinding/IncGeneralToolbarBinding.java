/*
 * Binds the inc_general_toolbar layout, an AppBarLayout root with a Toolbar child, to a typed
 * holder. Both inflate overloads go through bind. bind resolves the toolbar by id and either
 * returns the binding or throws a NullPointerException naming the missing resource.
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

public final class IncGeneralToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncGeneralToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncGeneralToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncGeneralToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, it is added once below via
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.inc_general_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncGeneralToolbarBinding bind(@NonNull View rootView) {
    // id is set to the first required view that was not found.
    int id;
    missingId: {
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new IncGeneralToolbarBinding((AppBarLayout) rootView, toolbar);
    }
    // Reached only after the break, when findViewById returned null. getResourceName turns the int
    // id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
