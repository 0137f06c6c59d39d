/*
 * Holds the description text and the image of an amenity_item layout. inflate creates the view,
 * adds it to a parent if asked, and hands it to bind. bind needs both children to be present and
 * the root to be a ConstraintLayout.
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

public final class AmenityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amenityDescription;

  @NonNull
  public final ImageView amenityImage;

  private AmenityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amenityDescription, @NonNull ImageView amenityImage) {
    this.rootView = rootView;
    this.amenityDescription = amenityDescription;
    this.amenityImage = amenityImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmenityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the explicit addView below is the only place the view joins
    // parent.
    View root = inflater.inflate(R.layout.amenity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Both ids here come from the net.cytenix.parkmobilev2 R class; a layout using different
      // ids would fail this lookup and throw.
      id = net.cytenix.parkmobilev2.R.id.amenity_description;
      TextView amenityDescription = rootView.findViewById(id);
      if (amenityDescription == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.amenity_image;
      ImageView amenityImage = rootView.findViewById(id);
      if (amenityImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. Any root other than a ConstraintLayout fails the
      // cast here.
      return new AmenityItemBinding((ConstraintLayout) rootView, amenityDescription, amenityImage);
    }
    // If the description is missing, the image is never looked up and the message names the
    // description id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
