/*
 * Binds the splash_background_layout, whose binding holds only its RelativeLayout root. bind looks
 * up no children, so it fails only on a null root or a root of another type.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

@SuppressWarnings("unused")
public final class SplashBackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private; only bind creates an instance, with the root as its sole field.
   */
  private SplashBackgroundLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the splash root itself, so bind receives that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.splash_background_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBackgroundLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null check, and its message gives the parameter name
    // instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new SplashBackgroundLayoutBinding((RelativeLayout) rootView);
  }
}
