/*
 * Binds the scene_predefined_time layout to seven typed fields under a ConstraintLayout root. Both
 * inflate overloads build the tree and hand its root to bind. bind checks the seven ids one after
 * another and calls the private constructor only when all are found. The first id that finds
 * nothing stops the chain, so later ids are never looked up and the NullPointerException names
 * only that first missing view.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

@SuppressWarnings("unused")
public final class ScenePredefinedTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final MaterialButton preDefinedChangeLabel;

  @NonNull
  public final TextView preDefinedDuration;

  @NonNull
  public final TextView predefinedPrice;

  @NonNull
  public final ProgressBar priceProgress;

  @NonNull
  public final MaterialButton sessionContinue;

  /**
   * Private; bind supplies every argument after its lookups succeed, so none of the final fields
   * can be null.
   */
  private ScenePredefinedTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider4,
      @NonNull ImageButton favorite, @NonNull MaterialButton preDefinedChangeLabel,
      @NonNull TextView preDefinedDuration, @NonNull TextView predefinedPrice,
      @NonNull ProgressBar priceProgress, @NonNull MaterialButton sessionContinue) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.favorite = favorite;
    this.preDefinedChangeLabel = preDefinedChangeLabel;
    this.preDefinedDuration = preDefinedDuration;
    this.predefinedPrice = predefinedPrice;
    this.priceProgress = priceProgress;
    this.sessionContinue = sessionContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout attributes get no
   * parent to produce layout params.
   */
  @NonNull
  public static ScenePredefinedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenePredefinedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result equal to this layout's root, which bind needs in order to
    // search the right tree.
    View root = inflater.inflate(R.layout.scene_predefined_time, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenePredefinedTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Example: if both favorite and price_progress are missing, the break at favorite runs first
    // and the message names favorite alone.
    missingId: {
      id = R.id.divider4;
      // Typed as plain View, so a view of any class with this id is accepted. Each other lookup
      // throws ClassCastException when the view it finds is not of the declared type.
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.pre_defined_change_label;
      MaterialButton preDefinedChangeLabel = rootView.findViewById(id);
      if (preDefinedChangeLabel == null) {
        break missingId;
      }

      id = R.id.pre_defined_duration;
      TextView preDefinedDuration = rootView.findViewById(id);
      if (preDefinedDuration == null) {
        break missingId;
      }

      id = R.id.predefined_price;
      TextView predefinedPrice = rootView.findViewById(id);
      if (predefinedPrice == null) {
        break missingId;
      }

      id = R.id.price_progress;
      ProgressBar priceProgress = rootView.findViewById(id);
      if (priceProgress == null) {
        break missingId;
      }

      id = R.id.session_continue;
      MaterialButton sessionContinue = rootView.findViewById(id);
      if (sessionContinue == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ScenePredefinedTimeBinding((ConstraintLayout) rootView, divider4, favorite,
          preDefinedChangeLabel, preDefinedDuration, predefinedPrice, priceProgress,
          sessionContinue);
    }
    // id holds the value from the last assignment before the break, which is always the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
