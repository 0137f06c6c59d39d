/*
 * Binds the gated_layout_scene layout to typed fields: a divider, a gate image, directions and
 * parking labels, a tap-to-start image and label, and the root again as specialParkingContainer.
 * Either inflate overload leads into bind. bind finds six children by id and throws a
 * NullPointerException naming the first missing one; otherwise it builds an instance with every
 * field set. Its fields and lookups match those of the gated_eval_layout_scene binding, and only
 * the inflated layout differs.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class GatedLayoutSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider8;

  @NonNull
  public final ImageView evalGate;

  @NonNull
  public final TextView gatedDirections;

  @NonNull
  public final TextView gatedParkingLabel;

  /**
   * Refers to the root view itself and is filled from it without a findViewById call.
   */
  @NonNull
  public final ConstraintLayout specialParkingContainer;

  @NonNull
  public final ImageView tapToStartImage;

  @NonNull
  public final TextView tapToStartParkingLabel;

  private GatedLayoutSceneBinding(@NonNull ConstraintLayout rootView, @NonNull View divider8,
      @NonNull ImageView evalGate, @NonNull TextView gatedDirections,
      @NonNull TextView gatedParkingLabel, @NonNull ConstraintLayout specialParkingContainer,
      @NonNull ImageView tapToStartImage, @NonNull TextView tapToStartParkingLabel) {
    this.rootView = rootView;
    this.divider8 = divider8;
    this.evalGate = evalGate;
    this.gatedDirections = gatedDirections;
    this.gatedParkingLabel = gatedParkingLabel;
    this.specialParkingContainer = specialParkingContainer;
    this.tapToStartImage = tapToStartImage;
    this.tapToStartParkingLabel = tapToStartParkingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatedLayoutSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatedLayoutSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params without adding it;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.gated_layout_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatedLayoutSceneBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider8;
      View divider8 = rootView.findViewById(R.id.divider8);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.eval_gate;
      ImageView evalGate = rootView.findViewById(R.id.eval_gate);
      if (evalGate == null) {
        break missingId;
      }

      id = R.id.gated_directions;
      TextView gatedDirections = rootView.findViewById(R.id.gated_directions);
      if (gatedDirections == null) {
        break missingId;
      }

      id = R.id.gated_parking_label;
      TextView gatedParkingLabel = rootView.findViewById(R.id.gated_parking_label);
      if (gatedParkingLabel == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so id keeps its last value and a later break
      // still names the right view; a non-ConstraintLayout root fails this cast with a
      // ClassCastException.
      ConstraintLayout specialParkingContainer = (ConstraintLayout) rootView;

      id = R.id.tap_to_start_image;
      ImageView tapToStartImage = rootView.findViewById(R.id.tap_to_start_image);
      if (tapToStartImage == null) {
        break missingId;
      }

      id = R.id.tap_to_start_parking_label;
      TextView tapToStartParkingLabel = rootView.findViewById(R.id.tap_to_start_parking_label);
      if (tapToStartParkingLabel == null) {
        break missingId;
      }

      // rootView and specialParkingContainer receive the same object, so both refer to one view.
      return new GatedLayoutSceneBinding((ConstraintLayout) rootView, divider8, evalGate,
          gatedDirections, gatedParkingLabel, specialParkingContainer, tapToStartImage,
          tapToStartParkingLabel);
    }
    // A break at the divider8 lookup, for example, leaves id set to divider8, and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
