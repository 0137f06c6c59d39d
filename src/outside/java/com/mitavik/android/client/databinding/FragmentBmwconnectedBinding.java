/*
 * Binds a vehicle-list layout whose list is an EmptyRecyclerView, alongside a title, a next button
 * and an inner ConstraintLayout. inflate builds the tree from the layout resource and bind locates
 * the four views by id, keeping them in final fields. The first missing view stops binding with a
 * NullPointerException naming its id. getRoot returns the CoordinatorLayout root for the caller to
 * display.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;
import com.mitavik.android.client.utils.EmptyRecyclerView;

public final class FragmentBmwconnectedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as EmptyRecyclerView, so the view under this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView bmwVehicleList;

  @NonNull
  public final TextView bmwVehicleTitle;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  /**
   * Private, so only bind builds instances, once all four views are found.
   */
  private FragmentBmwconnectedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyRecyclerView bmwVehicleList, @NonNull TextView bmwVehicleTitle,
      @NonNull MaterialButton buttonNext, @NonNull ConstraintLayout relativeLayout3) {
    this.rootView = rootView;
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
  public static FragmentBmwconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmwconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and attaching is done separately.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bmwconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmwconnectedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so with bmw_vehicle_list and button_next both missing, the
      // message names bmw_vehicle_list.
      id = net.cytenix.parkmobilev2.R.id.bmw_vehicle_list;
      EmptyRecyclerView bmwVehicleList = rootView.findViewById(id);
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

      // Taken from com.mitavik.android.client.R while the other three ids come from
      // net.cytenix.parkmobilev2.R. Both must resolve within this root.
      id = R.id.relativeLayout3;
      ConstraintLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentBmwconnectedBinding((CoordinatorLayout) rootView, bmwVehicleList,
          bmwVehicleTitle, buttonNext, relativeLayout3);
    }
    // id holds the lookup that failed. getResourceName gives its readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
