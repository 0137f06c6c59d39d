/*
 * Gives typed fields for a floating action button, a progress bar and a ListView in the
 * fragment_promotion_list_container layout. It also exposes the root a second time as
 * constraintList. inflate builds the tree and hands its root to bind. bind looks up the three IDs
 * in order and throws on the first that is missing. getRoot returns the ConstraintLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mitavik.android.client.R;

public final class FragmentPromotionListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final ProgressBar addPromotionListProgress;

  @NonNull
  public final ConstraintLayout constraintList;

  @NonNull
  public final ListView list;

  /**
   * constraintList and rootView receive the same object from bind.
   */
  private FragmentPromotionListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton add, @NonNull ProgressBar addPromotionListProgress,
      @NonNull ConstraintLayout constraintList, @NonNull ListView list) {
    this.rootView = rootView;
    this.add = add;
    this.addPromotionListProgress = addPromotionListProgress;
    this.constraintList = constraintList;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_promotion_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs come from different R classes: add from io.mitavik.ui.R, list from the platform's
      // android.R. The layout must use exactly these IDs or bind throws.
      id = io.mitavik.ui.R.id.add;
      FloatingActionButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.add_promotion_list_progress;
      ProgressBar addPromotionListProgress = rootView.findViewById(id);
      if (addPromotionListProgress == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. It shares identity with getRoot() and throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout constraintList = (ConstraintLayout) rootView;

      id = android.R.id.list;
      // The view under android.R.id.list must be a ListView or a subclass, or the implicit cast
      // throws ClassCastException.
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the one above has passed.
      return new FragmentPromotionListContainerBinding((ConstraintLayout) rootView, add,
          addPromotionListProgress, constraintList, list);
    }
    // Names the first ID in lookup order whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
