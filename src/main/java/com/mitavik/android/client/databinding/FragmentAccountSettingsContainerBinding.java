/*
 * Gives typed access to the fragment_account_settings_container layout: a CoordinatorLayout root
 * holding one ListView. The inflate methods build the layout and hand the root to bind. bind finds
 * the list by id and returns a binding, or throws with the missing id's name.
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

public final class FragmentAccountSettingsContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under the platform's android.R.id.list id rather than one from the app's own R
   * class.
   */
  @NonNull
  public final ListView list;

  private FragmentAccountSettingsContainerBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentAccountSettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only informs layout params; false keeps the inflater from attaching, which the
    // check below handles.
    View root = inflater.inflate(R.layout.fragment_account_settings_container, parent, false);
    // attachToRoot true with a null parent makes addView throw NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout must give its ListView the platform list id for this lookup to match.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentAccountSettingsContainerBinding((CoordinatorLayout) rootView, list);
    }
    // getResourceName resolves the platform id through the root's Resources, so the message names
    // the framework list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
