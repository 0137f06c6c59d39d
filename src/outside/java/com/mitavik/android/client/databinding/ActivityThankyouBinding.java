/*
 * Binds the activity_thankyou layout, a RelativeLayout root holding a single GifImageView. inflate
 * creates the view and attaches it only if asked, then bind tests its one child directly. If that
 * child is absent, bind throws with the child's resource name.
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
import com.mitavik.android.client.utils.GifImageView;

public final class ActivityThankyouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView GifImageView;

  private ActivityThankyouBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView GifImageView) {
    this.rootView = rootView;
    this.GifImageView = GifImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thankyou, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankyouBinding bind(@NonNull View rootView) {
    // The local variable has the same name as its type, and Java tells the type and the variable
    // apart by context.
    GifImageView GifImageView = rootView.findViewById(R.id.GifImageView);
    if (GifImageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.GifImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new ActivityThankyouBinding((RelativeLayout) rootView, GifImageView);
  }
}
