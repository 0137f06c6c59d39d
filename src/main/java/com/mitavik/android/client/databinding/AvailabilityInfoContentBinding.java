/*
 * Exposes the availability_info_content views: a background image, a sign-up button, an info
 * banner, a how-it-works label, a button named labelNew and a blurb text. bind checks the six
 * children in that order and stops at the first one that is absent, so the id in the error depends
 * on that order. The root is a RelativeLayout, and getRoot returns that type.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class AvailabilityInfoContentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so the layout's root must be a RelativeLayout or bind's cast fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBackgroundAvailability;

  @NonNull
  public final MaterialButton infoAvailabilitySignUp;

  @NonNull
  public final LinearLayout infoBanner;

  @NonNull
  public final TextView labelHowItWorks;

  /**
   * Typed as MaterialButton, so the layout must declare a MaterialButton or a subclass for this
   * id. A plain TextView would throw ClassCastException at its assignment in bind.
   */
  @NonNull
  public final MaterialButton labelNew;

  @NonNull
  public final TextView textAvailabilityBlurb;

  private AvailabilityInfoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBackgroundAvailability,
      @NonNull MaterialButton infoAvailabilitySignUp, @NonNull LinearLayout infoBanner,
      @NonNull TextView labelHowItWorks, @NonNull MaterialButton labelNew,
      @NonNull TextView textAvailabilityBlurb) {
    this.rootView = rootView;
    this.imageBackgroundAvailability = imageBackgroundAvailability;
    this.infoAvailabilitySignUp = infoAvailabilitySignUp;
    this.infoBanner = infoBanner;
    this.labelHowItWorks = labelHowItWorks;
    this.labelNew = labelNew;
    this.textAvailabilityBlurb = textAvailabilityBlurb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailabilityInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailabilityInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters suited to that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.availability_info_content, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailabilityInfoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups mix ids from the app's R and the net.cytenix.parkmobilev2 R; each must match the
    // id the layout actually declares.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.image_background_availability;
      ImageView imageBackgroundAvailability = rootView.findViewById(id);
      if (imageBackgroundAvailability == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.info_availability_sign_up;
      MaterialButton infoAvailabilitySignUp = rootView.findViewById(id);
      if (infoAvailabilitySignUp == null) {
        break missingId;
      }

      id = R.id.info_banner;
      LinearLayout infoBanner = rootView.findViewById(id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.label_how_it_works;
      TextView labelHowItWorks = rootView.findViewById(id);
      if (labelHowItWorks == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.label_new;
      MaterialButton labelNew = rootView.findViewById(id);
      if (labelNew == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.text_availability_blurb;
      TextView textAvailabilityBlurb = rootView.findViewById(id);
      if (textAvailabilityBlurb == null) {
        break missingId;
      }

      // All six children were found. The constructor argument order matches the field
      // declarations, not the lookup order.
      return new AvailabilityInfoContentBinding((RelativeLayout) rootView,
          imageBackgroundAvailability, infoAvailabilitySignUp, infoBanner, labelHowItWorks, labelNew,
          textAvailabilityBlurb);
    }
    // Converts the failing id into its resource name, so the exception text shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
