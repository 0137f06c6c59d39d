/*
 * Wraps an inflated past-session card layout, a LinearLayout root holding five TextViews, so
 * callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child once by id and either returns a fully populated
 * binding or throws an exception naming the first id it could not find. Fields are set only by the
 * private constructor, so a returned binding never holds a null view.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ItemPastSessionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pastSessionDate;

  @NonNull
  public final TextView pastSessionLocation;

  @NonNull
  public final TextView pastSessionMonth;

  @NonNull
  public final TextView pastSessionPrice;

  @NonNull
  public final TextView pastSessionZone;

  private ItemPastSessionCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pastSessionDate, @NonNull TextView pastSessionLocation,
      @NonNull TextView pastSessionMonth, @NonNull TextView pastSessionPrice,
      @NonNull TextView pastSessionZone) {
    this.rootView = rootView;
    this.pastSessionDate = pastSessionDate;
    this.pastSessionLocation = pastSessionLocation;
    this.pastSessionMonth = pastSessionMonth;
    this.pastSessionPrice = pastSessionPrice;
    this.pastSessionZone = pastSessionZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params from a parent for the root and
   * nothing is attached; whoever adds the view later supplies the params.
   */
  @NonNull
  public static ItemPastSessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // the parent's type without adding the view. Attaching then happens below only on request, and
    // that needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_past_session_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five TextViews in a fixed order, and the first null result ends the labelled
   * block. The root is cast to LinearLayout only after all lookups pass, so a root of another type
   * raises ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ItemPastSessionCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.past_session_date;
      TextView pastSessionDate = rootView.findViewById(R.id.past_session_date);
      if (pastSessionDate == null) {
        break missingId;
      }

      id = R.id.past_session_location;
      TextView pastSessionLocation = rootView.findViewById(R.id.past_session_location);
      if (pastSessionLocation == null) {
        break missingId;
      }

      id = R.id.past_session_month;
      TextView pastSessionMonth = rootView.findViewById(R.id.past_session_month);
      if (pastSessionMonth == null) {
        break missingId;
      }

      id = R.id.past_session_price;
      TextView pastSessionPrice = rootView.findViewById(R.id.past_session_price);
      if (pastSessionPrice == null) {
        break missingId;
      }

      id = R.id.past_session_zone;
      TextView pastSessionZone = rootView.findViewById(R.id.past_session_zone);
      if (pastSessionZone == null) {
        break missingId;
      }

      return new ItemPastSessionCardBinding((LinearLayout) rootView, pastSessionDate,
          pastSessionLocation, pastSessionMonth, pastSessionPrice, pastSessionZone);
    }
    // Example: if the date view is found but the location view is not, id was last set to
    // R.id.past_session_location. getResourceName then yields the package:id/past_session_location
    // form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
