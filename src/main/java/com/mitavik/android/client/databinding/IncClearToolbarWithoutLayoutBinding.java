/*
 * Binds the inc_clear_toolbar_without_layout layout, whose root view is itself the Toolbar, so no
 * child lookup is needed. inflate inflates the root unattached, optionally attaches it to parent,
 * and passes it to bind.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class IncClearToolbarWithoutLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private IncClearToolbarWithoutLayoutBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncClearToolbarWithoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncClearToolbarWithoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inc_clear_toolbar_without_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncClearToolbarWithoutLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail on a null root, so a null root is rejected here
    // with NullPointerException("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;

    // rootView and toolbar refer to the same object, so getRoot() and the toolbar field return the
    // same view.
    return new IncClearToolbarWithoutLayoutBinding((Toolbar) rootView, toolbar);
  }
}
