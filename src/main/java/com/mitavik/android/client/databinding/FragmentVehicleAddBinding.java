/*
 * Gives typed, non-null references to the views of the vehicle add layout, so callers can skip
 * repeated findViewById calls. A caller either inflates the layout through an inflate overload,
 * which hands the new root to bind, or calls bind directly on a view that is already inflated.
 * bind looks up fourteen child views in a fixed order and stops at the first one that is absent,
 * reporting that view's resource name. Only when every lookup succeeds does it build the binding.
 * After that, each field is final and holds the same view object for the binding's whole life.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.android.client.R;

/**
 * Holds the root and every child view that bind found. The constructor is private, so instances
 * come only from bind, and every reference has passed a null check.
 */
public final class FragmentVehicleAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the View passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar addVehicleLoader;

  @NonNull
  public final MaterialButton bmwConnected;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Switch defaultVehicleSwitch;

  @NonNull
  public final Button delete;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextInputEditText licensePlate;

  @NonNull
  public final TextInputLayout licensePlateLayout;

  @NonNull
  public final TextInputEditText nickname;

  @NonNull
  public final TextInputLayout nicknameLayout;

  @NonNull
  public final TextView orDivider;

  @NonNull
  public final Button save;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText stateText;

  /**
   * Only stores what it is given. All lookups and null checks happen in bind before this runs,
   * which is why every field can be marked non-null.
   */
  private FragmentVehicleAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar addVehicleLoader, @NonNull MaterialButton bmwConnected,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Switch defaultVehicleSwitch,
      @NonNull Button delete, @NonNull Guideline guideline3, @NonNull TextInputEditText licensePlate,
      @NonNull TextInputLayout licensePlateLayout, @NonNull TextInputEditText nickname,
      @NonNull TextInputLayout nicknameLayout, @NonNull TextView orDivider, @NonNull Button save,
      @NonNull TextInputLayout stateLayout, @NonNull TextInputEditText stateText) {
    this.rootView = rootView;
    this.addVehicleLoader = addVehicleLoader;
    this.bmwConnected = bmwConnected;
    this.constraintLayout2 = constraintLayout2;
    this.defaultVehicleSwitch = defaultVehicleSwitch;
    this.delete = delete;
    this.guideline3 = guideline3;
    this.licensePlate = licensePlate;
    this.licensePlateLayout = licensePlateLayout;
    this.nickname = nickname;
    this.nicknameLayout = nicknameLayout;
    this.orDivider = orDivider;
    this.save = save;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, so changes to it show in the
   * inflated hierarchy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so this call returns the layout's own root rather
    // than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_vehicle_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the ID just tried, so the
    // code after the block knows which view was missing. Reaching the return inside means all
    // fourteen lookups found a view.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.add_vehicle_loader;
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children of the root.
      ProgressBar addVehicleLoader = rootView.findViewById(id);
      if (addVehicleLoader == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.bmwConnected;
      MaterialButton bmwConnected = rootView.findViewById(id);
      if (bmwConnected == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.default_vehicle_switch;
      Switch defaultVehicleSwitch = rootView.findViewById(id);
      if (defaultVehicleSwitch == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.license_plate;
      TextInputEditText licensePlate = rootView.findViewById(id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.license_plate_layout;
      TextInputLayout licensePlateLayout = rootView.findViewById(id);
      if (licensePlateLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.nickname;
      TextInputEditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      TextInputLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.or_divider;
      TextView orDivider = rootView.findViewById(id);
      if (orDivider == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.state_text;
      TextInputEditText stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      // The cast expects the layout's top-level element to be a CoordinatorLayout. Binding a view
      // of any other type throws ClassCastException here, after all lookups have succeeded.
      return new FragmentVehicleAddBinding((CoordinatorLayout) rootView, addVehicleLoader,
          bmwConnected, constraintLayout2, defaultVehicleSwitch, delete, guideline3, licensePlate,
          licensePlateLayout, nickname, nicknameLayout, orDivider, save, stateLayout, stateText);
    }
    // Reached only through a break. For example, if the save button is absent, id still holds the
    // ID used in the save lookup, the stateLayout and stateText lookups never run, and the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
