/*
 * Binds the active-tab layout. inflate builds the tree from the layout resource, and bind looks up
 * six child views and keeps them in final fields for the caller. The lookups run in a fixed order
 * inside one labeled block. The first one that returns null ends the block and becomes a
 * NullPointerException naming that id. getRoot hands back the ConstraintLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentActiveTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeRecycler;

  @NonNull
  public final TextView activeSessionSwipeRefreshLabel;

  @NonNull
  public final SwipeRefreshLayout activeSessionSwipeRefreshLayout;

  @NonNull
  public final ProgressBar activeTabProgressBar;

  @NonNull
  public final TextView noActivityMessage;

  @NonNull
  public final TextView noActivitySign;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * returned non-null.
   */
  private FragmentActiveTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeRecycler, @NonNull TextView activeSessionSwipeRefreshLabel,
      @NonNull SwipeRefreshLayout activeSessionSwipeRefreshLayout,
      @NonNull ProgressBar activeTabProgressBar, @NonNull TextView noActivityMessage,
      @NonNull TextView noActivitySign) {
    this.rootView = rootView;
    this.activeRecycler = activeRecycler;
    this.activeSessionSwipeRefreshLabel = activeSessionSwipeRefreshLabel;
    this.activeSessionSwipeRefreshLayout = activeSessionSwipeRefreshLayout;
    this.activeTabProgressBar = activeTabProgressBar;
    this.noActivityMessage = noActivityMessage;
    this.noActivitySign = noActivitySign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params, but attaching is done separately
    // below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_active_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // All six ids here come from one R class, which is not the one supplying the layout id in
      // inflate. findViewById checks the root and its descendants, so each view may sit at any
      // depth.
      id = net.cytenix.parkmobilev2.R.id.active_recycler;
      RecyclerView activeRecycler = rootView.findViewById(id);
      if (activeRecycler == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.active_session_swipe_refresh_label;
      TextView activeSessionSwipeRefreshLabel = rootView.findViewById(id);
      if (activeSessionSwipeRefreshLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.active_session_swipe_refresh_layout;
      SwipeRefreshLayout activeSessionSwipeRefreshLayout = rootView.findViewById(id);
      if (activeSessionSwipeRefreshLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.active_tab_progress_bar;
      ProgressBar activeTabProgressBar = rootView.findViewById(id);
      if (activeTabProgressBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.no_activity_message;
      TextView noActivityMessage = rootView.findViewById(id);
      if (noActivityMessage == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.no_activity_sign;
      TextView noActivitySign = rootView.findViewById(id);
      if (noActivitySign == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentActiveTabBinding((ConstraintLayout) rootView, activeRecycler,
          activeSessionSwipeRefreshLabel, activeSessionSwipeRefreshLayout, activeTabProgressBar,
          noActivityMessage, noActivitySign);
    }
    // Example: if only no_activity_sign is absent, the five earlier lookups succeed and id still
    // holds that last id. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
