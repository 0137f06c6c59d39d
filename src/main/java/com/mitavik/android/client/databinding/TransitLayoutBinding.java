/*
 * Binds the transit_layout to typed fields under a ConstraintLayout root that also serves as
 * mapOptionTransit. Both inflate overloads end in bind. bind looks up five children by ids taken
 * from two R classes and calls the private constructor only if every lookup finds a view. The
 * first lookup that finds nothing ends binding with a NullPointerException naming that id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

@SuppressWarnings("unused")
public final class TransitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxTransit;

  @NonNull
  public final ConstraintLayout mapOptionTransit;

  @NonNull
  public final ImageView optionTransit;

  @NonNull
  public final FrameLayout optionTransitBottom;

  @NonNull
  public final View optionTransitCircle;

  @NonNull
  public final TextView optionTransitLabel;

  /**
   * Private; bind passes the root both as rootView and as mapOptionTransit, so those two fields
   * refer to the same view.
   */
  private TransitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxTransit, @NonNull ConstraintLayout mapOptionTransit,
      @NonNull ImageView optionTransit, @NonNull FrameLayout optionTransitBottom,
      @NonNull View optionTransitCircle, @NonNull TextView optionTransitLabel) {
    this.rootView = rootView;
    this.checkboxTransit = checkboxTransit;
    this.mapOptionTransit = mapOptionTransit;
    this.optionTransit = optionTransit;
    this.optionTransitBottom = optionTransitBottom;
    this.optionTransitCircle = optionTransitCircle;
    this.optionTransitLabel = optionTransitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and false, so the root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as this layout's root, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.transit_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // Lookups stop at the first missing view. With both option_transit and option_transit_label
    // absent, only option_transit is reported.
    missingId: {
      // checkbox_transit, option_transit_bottom and option_transit_label come from
      // net.cytenix.parkmobilev2.R, while option_transit and option_transit_circle use the
      // client R.
      id = net.cytenix.parkmobilev2.R.id.checkbox_transit;
      CheckBox checkboxTransit = rootView.findViewById(id);
      if (checkboxTransit == null) {
        break missingId;
      }

      // mapOptionTransit is the root itself, taken between lookups. It uses no id and cannot
      // break, so id still holds checkbox_transit's value at this point.
      ConstraintLayout mapOptionTransit = (ConstraintLayout) rootView;

      id = R.id.option_transit;
      ImageView optionTransit = rootView.findViewById(id);
      if (optionTransit == null) {
        break missingId;
      }

      // If this id is not on any view in the inflated tree, the lookup returns null and binding
      // stops here.
      id = net.cytenix.parkmobilev2.R.id.option_transit_bottom;
      FrameLayout optionTransitBottom = rootView.findViewById(id);
      if (optionTransitBottom == null) {
        break missingId;
      }

      id = R.id.option_transit_circle;
      View optionTransitCircle = rootView.findViewById(id);
      if (optionTransitCircle == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.option_transit_label;
      TextView optionTransitLabel = rootView.findViewById(id);
      if (optionTransitLabel == null) {
        break missingId;
      }

      // The root is cast a second time here. A root that is not a ConstraintLayout fails at the
      // earlier cast for mapOptionTransit.
      return new TransitLayoutBinding((ConstraintLayout) rootView, checkboxTransit, mapOptionTransit,
          optionTransit, optionTransitBottom, optionTransitCircle, optionTransitLabel);
    }
    // The name is resolved from whichever id failed. If option_transit_bottom is missing, the
    // message ends in ":id/option_transit_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
