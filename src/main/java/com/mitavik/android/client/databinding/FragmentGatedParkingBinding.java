/*
 * Binds the gated-parking layout, a CoordinatorLayout root holding one ListView; inflate builds
 * R.layout.fragment_gated_parking and bind finds the list, failing with a named id if it is
 * absent.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentGatedParkingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView list;

  private FragmentGatedParkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatedParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatedParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while still taking layout params from a
    // non-null parent; attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gated_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatedParkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The list uses the platform id android.R.id.list, not an app id, so the layout must declare
      // it as @android:id/list. A missing list is reported under the android package in the
      // exception message.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentGatedParkingBinding((CoordinatorLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
