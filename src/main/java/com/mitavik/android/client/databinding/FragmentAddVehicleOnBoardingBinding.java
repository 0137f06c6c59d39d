/*
 * Binds the add-vehicle onboarding layout. inflate builds the tree from the layout resource and
 * bind looks up thirteen views by id, some from each of two R classes, keeping each in a final
 * field. A single labeled block holds every lookup. The first null breaks out and is reported by
 * resource name in a NullPointerException. Otherwise the views go to the private constructor, and
 * getRoot later returns the CoordinatorLayout root.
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

public final class FragmentAddVehicleOnBoardingBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all thirteen views already found.
   */
  private FragmentAddVehicleOnBoardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar addVehicleLoader, @NonNull MaterialButton bmwConnected,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Switch defaultVehicleSwitch,
      @NonNull Guideline guideline3, @NonNull TextInputEditText licensePlate,
      @NonNull TextInputLayout licensePlateLayout, @NonNull TextInputEditText nickname,
      @NonNull TextInputLayout nicknameLayout, @NonNull TextView orDivider, @NonNull Button save,
      @NonNull TextInputLayout stateLayout, @NonNull TextInputEditText stateText) {
    this.rootView = rootView;
    this.addVehicleLoader = addVehicleLoader;
    this.bmwConnected = bmwConnected;
    this.constraintLayout2 = constraintLayout2;
    this.defaultVehicleSwitch = defaultVehicleSwitch;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVehicleOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVehicleOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params here, and attaching happens below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_vehicle_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVehicleOnBoardingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups follow the order of the fields. When several views are missing, the error names
      // whichever comes first here. For example, with both nickname and state_text absent, the
      // message names nickname.
      id = net.cytenix.parkmobilev2.R.id.add_vehicle_loader;
      ProgressBar addVehicleLoader = rootView.findViewById(id);
      if (addVehicleLoader == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.bmwConnected;
      MaterialButton bmwConnected = rootView.findViewById(id);
      if (bmwConnected == null) {
        break missingId;
      }

      // constraintLayout2, guideline3 and the three *_layout ids are read from
      // com.mitavik.android.client.R. The rest come from net.cytenix.parkmobilev2.R. Every
      // one must name a view inside this root.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.default_vehicle_switch;
      // Declared as android.widget.Switch. A view of another class under this id makes the
      // assignment throw ClassCastException instead of reaching the null check.
      Switch defaultVehicleSwitch = rootView.findViewById(id);
      if (defaultVehicleSwitch == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // A Guideline is looked up and kept like any other view, so it too must be present or bind
      // fails.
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
      // Typed as a plain Button here, so any Button subclass in the layout satisfies it.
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

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentAddVehicleOnBoardingBinding((CoordinatorLayout) rootView, addVehicleLoader,
          bmwConnected, constraintLayout2, defaultVehicleSwitch, guideline3, licensePlate,
          licensePlateLayout, nickname, nicknameLayout, orDivider, save, stateLayout, stateText);
    }
    // Only a break reaches here, with id set to the failed lookup. getResourceName turns that
    // number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
