/*
 * Binds the second slide page's layout, whose root is a ScrollView, to a typed object. The inflate
 * overloads create the view tree and forward it to bind. bind throws NullPointerException on null
 * and ClassCastException when the root is not a ScrollView.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentScreenSlidePageTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView content;

  private FragmentScreenSlidePageTwoBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenSlidePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenSlidePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent lend layout parameters only. Attaching happens
    // solely through addView, which fails with NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_screen_slide_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenSlidePageTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Content is the root view itself, so there is no child lookup and no missing-view case.
    ScrollView content = (ScrollView) rootView;

    return new FragmentScreenSlidePageTwoBinding((ScrollView) rootView, content);
  }
}
