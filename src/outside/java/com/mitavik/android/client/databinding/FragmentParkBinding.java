/*
 * Binds the park screen's coordinator layout to its no-connectivity message and its search bar.
 * inflate creates the layout and delegates to bind, which looks up each child in order and throws
 * a NullPointerException naming the first id it cannot find. The resulting object exposes the two
 * children as final fields and the coordinator as its root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;
import com.mitavik.android.client.views.ParkSearchBar;

public final class FragmentParkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout noConnectivityMsg;

  @NonNull
  public final ParkSearchBar parkSearchBar;

  private FragmentParkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout noConnectivityMsg, @NonNull ParkSearchBar parkSearchBar) {
    this.rootView = rootView;
    this.noConnectivityMsg = noConnectivityMsg;
    this.parkSearchBar = parkSearchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the parent generate layout params without attaching
    // the view; attaching happens only through addView, and only when requested.
    View root = inflater.inflate(R.layout.fragment_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order, so if no_connectivity_msg is absent, park_search_bar is never searched
    // and the error names the message id.
    missingId: {
      id = R.id.no_connectivity_msg;
      LinearLayout noConnectivityMsg = rootView.findViewById(id);
      if (noConnectivityMsg == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.park_search_bar;
      ParkSearchBar parkSearchBar = rootView.findViewById(id);
      if (parkSearchBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentParkBinding((CoordinatorLayout) rootView, noConnectivityMsg,
          parkSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
