/*
 * Binds the layout_cluster_bottom_sheet layout, exposing a ConstraintLayout root, a FrameLayout
 * container and a RecyclerView. bind finds the two children by id and takes the root view itself
 * as clusterBottomSheet, so that field and getRoot return the same object. A missing child stops
 * binding with a NullPointerException naming its id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

/**
 * A view binding class for the layout file {@code layout_cluster_bottom_sheet.xml}.
 */
@SuppressWarnings("all")
public final class LayoutClusterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chooseSpaceContainer;

  @NonNull
  public final ConstraintLayout clusterBottomSheet;

  @NonNull
  public final RecyclerView clusterZoneRecycler;

  private LayoutClusterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chooseSpaceContainer, @NonNull ConstraintLayout clusterBottomSheet,
      @NonNull RecyclerView clusterZoneRecycler) {
    this.rootView = rootView;
    this.chooseSpaceContainer = chooseSpaceContainer;
    this.clusterBottomSheet = clusterBottomSheet;
    this.clusterZoneRecycler = clusterZoneRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClusterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClusterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_cluster_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClusterBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_space_container;
      FrameLayout chooseSpaceContainer = rootView.findViewById(R.id.choose_space_container);
      if (chooseSpaceContainer == null) {
        break missingId;
      }

      // No id lookup: the root view doubles as the bottom sheet, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clusterBottomSheet = (ConstraintLayout) rootView;

      // This id is taken from an R class in another package rather than the one imported here. The
      // same id value is what getResourceName resolves if the recycler is missing.
      id = net.cytenix.parkmobilev2.R.id.cluster_zone_recycler;
      RecyclerView clusterZoneRecycler = rootView.findViewById(net.cytenix.parkmobilev2.R.id.cluster_zone_recycler);
      if (clusterZoneRecycler == null) {
        break missingId;
      }

      return new LayoutClusterBottomSheetBinding((ConstraintLayout) rootView, chooseSpaceContainer,
          clusterBottomSheet, clusterZoneRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
