/*
 * Holds the views of the dialog_great_rating layout: a LinearLayout root, the great_rating
 * TextView, and two RelativeLayouts, no_thanks_layout and rate_mitavik_layout. Callers inflate the
 * layout or pass an existing view to bind. bind resolves the three children by ID in that order
 * and throws for the first one missing.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class DialogGreatRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView greatRating;

  @NonNull
  public final RelativeLayout noThanksLayout;

  @NonNull
  public final RelativeLayout rateMitavikLayout;

  private DialogGreatRatingBinding(@NonNull LinearLayout rootView, @NonNull TextView greatRating,
      @NonNull RelativeLayout noThanksLayout, @NonNull RelativeLayout rateMitavikLayout) {
    this.rootView = rootView;
    this.greatRating = greatRating;
    this.noThanksLayout = noThanksLayout;
    this.rateMitavikLayout = rateMitavikLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreatRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreatRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_great_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreatRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the error path can report the exact absent view.
    // For example, if great_rating is present but no_thanks_layout is not, the message names
    // no_thanks_layout and rate_mitavik_layout is not searched.
    missingId: {
      id = R.id.great_rating;
      TextView greatRating = rootView.findViewById(id);
      if (greatRating == null) {
        break missingId;
      }

      id = R.id.no_thanks_layout;
      RelativeLayout noThanksLayout = rootView.findViewById(id);
      if (noThanksLayout == null) {
        break missingId;
      }

      id = R.id.rate_mitavik_layout;
      RelativeLayout rateMitavikLayout = rootView.findViewById(id);
      if (rateMitavikLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new DialogGreatRatingBinding((LinearLayout) rootView, greatRating, noThanksLayout,
          rateMitavikLayout);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
