/*
 * Gives typed access to every child of the upcoming list item layout, so callers need no lookups
 * of their own. The one-argument inflate passes a null parent and no attach to the three-argument
 * inflate. That method inflates the layout, adds it to the parent only when asked, and passes the
 * layout root to bind. bind resolves the children by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding through
 * the private constructor. Every field is final, so a binding stays tied to the tree it was bound
 * from.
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

public final class UpcomingListItemBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind casts the root to ConstraintLayout, so a
   * root of another type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View dateContainerUpcoming;

  @NonNull
  public final View divider6;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView listEventIconUpcomingType;

  @NonNull
  public final TextView listEventUpcomingDate;

  @NonNull
  public final TextView listEventUpcomingDay;

  @NonNull
  public final TextView listEventUpcomingDetails;

  @NonNull
  public final TextView listEventUpcomingMonth;

  @NonNull
  public final TextView listEventUpcomingName;

  @NonNull
  public final TextView listEventUpcomingPrice;

  @NonNull
  public final TextView listEventUpcomingTime;

  /**
   * The same object as rootView: bind assigns the cast root to both, so this reference comes from
   * no id lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout listItemUpcomingContainer;

  /**
   * Private, so bind is the only way to build an instance. It stores the references it is given
   * and checks nothing itself, relying on bind having rejected nulls.
   */
  private UpcomingListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull View dateContainerUpcoming, @NonNull View divider6, @NonNull Guideline guideline2,
      @NonNull ImageView listEventIconUpcomingType, @NonNull TextView listEventUpcomingDate,
      @NonNull TextView listEventUpcomingDay, @NonNull TextView listEventUpcomingDetails,
      @NonNull TextView listEventUpcomingMonth, @NonNull TextView listEventUpcomingName,
      @NonNull TextView listEventUpcomingPrice, @NonNull TextView listEventUpcomingTime,
      @NonNull ConstraintLayout listItemUpcomingContainer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.dateContainerUpcoming = dateContainerUpcoming;
    this.divider6 = divider6;
    this.guideline2 = guideline2;
    this.listEventIconUpcomingType = listEventIconUpcomingType;
    this.listEventUpcomingDate = listEventUpcomingDate;
    this.listEventUpcomingDay = listEventUpcomingDay;
    this.listEventUpcomingDetails = listEventUpcomingDetails;
    this.listEventUpcomingMonth = listEventUpcomingMonth;
    this.listEventUpcomingName = listEventUpcomingName;
    this.listEventUpcomingPrice = listEventUpcomingPrice;
    this.listEventUpcomingTime = listEventUpcomingTime;
    this.listItemUpcomingContainer = listItemUpcomingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent, the root receives no layout params
   * from one.
   */
  @NonNull
  public static UpcomingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so the call returns the layout root rather
   * than the parent, which is what bind needs. Attaching then happens by hand through addView.
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static UpcomingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upcoming_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the reported id: if chevron and divider6 are both absent, the exception
   * names chevron because its lookup runs first.
   */
  @NonNull
  public static UpcomingListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.date_container_upcoming;
      View dateContainerUpcoming = rootView.findViewById(id);
      if (dateContainerUpcoming == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // From here on the ids come from the net.cytenix.parkmobilev2 R class, not this module's
      // R. Both must resolve to ids in the inflated layout.
      id = net.cytenix.parkmobilev2.R.id.list_event_icon_upcoming_type;
      ImageView listEventIconUpcomingType = rootView.findViewById(id);
      if (listEventIconUpcomingType == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.list_event_upcoming_date;
      TextView listEventUpcomingDate = rootView.findViewById(id);
      if (listEventUpcomingDate == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.list_event_upcoming_day;
      TextView listEventUpcomingDay = rootView.findViewById(id);
      if (listEventUpcomingDay == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.list_event_upcoming_details;
      TextView listEventUpcomingDetails = rootView.findViewById(id);
      if (listEventUpcomingDetails == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.list_event_upcoming_month;
      TextView listEventUpcomingMonth = rootView.findViewById(id);
      if (listEventUpcomingMonth == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.list_event_upcoming_name;
      TextView listEventUpcomingName = rootView.findViewById(id);
      if (listEventUpcomingName == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.list_event_upcoming_price;
      TextView listEventUpcomingPrice = rootView.findViewById(id);
      if (listEventUpcomingPrice == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.list_event_upcoming_time;
      TextView listEventUpcomingTime = rootView.findViewById(id);
      if (listEventUpcomingTime == null) {
        break missingId;
      }

      // The container is the root cast again, not a looked-up child.
      ConstraintLayout listItemUpcomingContainer = (ConstraintLayout) rootView;

      return new UpcomingListItemBinding((ConstraintLayout) rootView, chevron,
          dateContainerUpcoming, divider6, guideline2, listEventIconUpcomingType,
          listEventUpcomingDate, listEventUpcomingDay, listEventUpcomingDetails,
          listEventUpcomingMonth, listEventUpcomingName, listEventUpcomingPrice,
          listEventUpcomingTime, listItemUpcomingContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
