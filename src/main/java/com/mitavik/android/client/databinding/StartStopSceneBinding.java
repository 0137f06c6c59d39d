/*
 * Binds the start_stop_scene layout to typed fields under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up four children by id and then reuses the root itself as
 * specialParkingContainer before calling the private constructor. A missing child ends binding
 * with a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

@SuppressWarnings("unused")
public final class StartStopSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider8;

  @NonNull
  public final ImageView evalGate;

  @NonNull
  public final TextView gatedDirections;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout specialParkingContainer;

  /**
   * Private; bind passes the root twice, once as rootView and once as specialParkingContainer.
   */
  private StartStopSceneBinding(@NonNull ConstraintLayout rootView, @NonNull View divider8,
      @NonNull ImageView evalGate, @NonNull TextView gatedDirections,
      @NonNull Guideline guideline6, @NonNull ConstraintLayout specialParkingContainer) {
    this.rootView = rootView;
    this.divider8 = divider8;
    this.evalGate = evalGate;
    this.gatedDirections = gatedDirections;
    this.guideline6 = guideline6;
    this.specialParkingContainer = specialParkingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartStopSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartStopSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as this scene's root, which bind needs.
    View root = inflater.inflate(R.layout.start_stop_scene, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartStopSceneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Order matters only for the error: the first missing id of divider8, eval_gate,
    // gated_directions and guideline6 is the one reported.
    missingId: {
      id = R.id.divider8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.eval_gate;
      ImageView evalGate = rootView.findViewById(id);
      if (evalGate == null) {
        break missingId;
      }

      id = R.id.gated_directions;
      TextView gatedDirections = rootView.findViewById(id);
      if (gatedDirections == null) {
        break missingId;
      }

      id = R.id.guideline6;
      // guideline6 must be a Guideline; a view of another class with this id throws
      // ClassCastException here.
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      // specialParkingContainer is the root view itself, not a child. It needs no lookup, can
      // never be missing, and is the same object that getRoot returns.
      ConstraintLayout specialParkingContainer = (ConstraintLayout) rootView;

      return new StartStopSceneBinding((ConstraintLayout) rootView, divider8, evalGate,
          gatedDirections, guideline6, specialParkingContainer);
    }
    // id is not touched for specialParkingContainer, so it still names the child lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
