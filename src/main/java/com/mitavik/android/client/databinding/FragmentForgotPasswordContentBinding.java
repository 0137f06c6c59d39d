/*
 * Binds the forgot-password content layout, whose root is a CoordinatorLayout and which exposes no
 * child views of its own; inflate builds R.layout.fragment_forgot_password_content and passes the
 * root to bind.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentForgotPasswordContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layoutMain;

  private FragmentForgotPasswordContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layoutMain) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordContentBinding bind(@NonNull View rootView) {
    // Explicit check, since there is no findViewById call here that would fail first on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutMain is the root itself, so layoutMain and getRoot() return the same view object; the
    // cast fails with ClassCastException for any other root type.
    CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

    return new FragmentForgotPasswordContentBinding((CoordinatorLayout) rootView, layoutMain);
  }
}
