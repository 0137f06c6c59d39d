/*
 * Binds the third slide page's layout, which has a single ScrollView root, to a typed object.
 * inflate creates the view and passes it to bind, and bind can also take a view inflated
 * elsewhere. bind rejects null and casts the view, so it must already be a ScrollView or a
 * ClassCastException follows.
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

public final class FragmentScreenSlidePageThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView content;

  private FragmentScreenSlidePageThreeBinding(@NonNull ScrollView rootView,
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
  public static FragmentScreenSlidePageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenSlidePageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so that its layout parameters apply without adding the
    // view twice. addView below adds the view once when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_screen_slide_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenSlidePageThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as content, so getRoot() and content return one object.
    ScrollView content = (ScrollView) rootView;

    return new FragmentScreenSlidePageThreeBinding((ScrollView) rootView, content);
  }
}
