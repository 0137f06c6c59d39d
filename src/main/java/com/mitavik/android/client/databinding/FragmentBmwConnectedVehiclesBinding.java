/*
 * Binds a vehicle-list layout with a progress bar, a RecyclerView, a title, a next button and an
 * inner ConstraintLayout. inflate builds the tree from the layout resource and bind finds the five
 * views by id in a fixed order. The result is a binding whose final fields give direct access to
 * each view. The first id with no view aborts binding with a NullPointerException naming it.
 * getRoot returns the CoordinatorLayout at the top of the tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentBmwConnectedVehiclesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar bmwConnectedProgress;

  @NonNull
  public final RecyclerView bmwVehicleList;

  @NonNull
  public final TextView bmwVehicleTitle;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private FragmentBmwConnectedVehiclesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar bmwConnectedProgress, @NonNull RecyclerView bmwVehicleList,
      @NonNull TextView bmwVehicleTitle, @NonNull MaterialButton buttonNext,
      @NonNull ConstraintLayout relativeLayout3) {
    this.rootView = rootView;
    this.bmwConnectedProgress = bmwConnectedProgress;
    this.bmwVehicleList = bmwVehicleList;
    this.bmwVehicleTitle = bmwVehicleTitle;
    this.buttonNext = buttonNext;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmwConnectedVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from its own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmwConnectedVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent just to build layout params, and addView attaches below. That path
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bmw_connected_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmwConnectedVehiclesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked in this order, so with, say, bmw_vehicle_title and button_next both missing, the
      // message names bmw_vehicle_title.
      id = net.cytenix.parkmobilev2.R.id.bmw_connected_progress;
      ProgressBar bmwConnectedProgress = rootView.findViewById(id);
      if (bmwConnectedProgress == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.bmw_vehicle_list;
      RecyclerView bmwVehicleList = rootView.findViewById(id);
      if (bmwVehicleList == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.bmw_vehicle_title;
      TextView bmwVehicleTitle = rootView.findViewById(id);
      if (bmwVehicleTitle == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.button_next;
      MaterialButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      // Read from com.mitavik.android.client.R, unlike the other ids here. Whatever its name,
      // the view must be a ConstraintLayout, or this assignment throws ClassCastException.
      id = R.id.relativeLayout3;
      ConstraintLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentBmwConnectedVehiclesBinding((CoordinatorLayout) rootView, bmwConnectedProgress,
          bmwVehicleList, bmwVehicleTitle, buttonNext, relativeLayout3);
    }
    // id still holds the failed lookup here. Its resource name becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
