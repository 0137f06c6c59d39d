/*
 * Binds the item_upcoming_reservation_session_card layout, exposing a LinearLayout root and five
 * required TextViews for the date, location, month, price and time slots. inflate creates the view
 * tree and always ends in bind, and bind may also be called on a view inflated elsewhere. bind
 * checks the five ids in a fixed order and stops at the first absent one, so a layout missing
 * several views reports only the earliest in that order. The constructor is private, so every
 * instance comes out of bind with all five references non-null.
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

/**
 * A view binding class for the layout file {@code item_upcoming_reservation_session_card.xml}.
 */
@SuppressWarnings("all")
public final class ItemUpcomingReservationSessionCardBinding implements ViewBinding {
  /**
   * The root is held privately and reached through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView upcomingReservationSessionDate;

  @NonNull
  public final TextView upcomingReservationSessionLocation;

  @NonNull
  public final TextView upcomingReservationSessionMonth;

  @NonNull
  public final TextView upcomingReservationSessionPrice;

  @NonNull
  public final TextView upcomingReservationSessionTime;

  private ItemUpcomingReservationSessionCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView upcomingReservationSessionDate,
      @NonNull TextView upcomingReservationSessionLocation,
      @NonNull TextView upcomingReservationSessionMonth,
      @NonNull TextView upcomingReservationSessionPrice,
      @NonNull TextView upcomingReservationSessionTime) {
    this.rootView = rootView;
    this.upcomingReservationSessionDate = upcomingReservationSessionDate;
    this.upcomingReservationSessionLocation = upcomingReservationSessionLocation;
    this.upcomingReservationSessionMonth = upcomingReservationSessionMonth;
    this.upcomingReservationSessionPrice = upcomingReservationSessionPrice;
    this.upcomingReservationSessionTime = upcomingReservationSessionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingReservationSessionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingReservationSessionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent, if given, still supplies layout
    // params. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.item_upcoming_reservation_session_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingReservationSessionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id being looked for. Reaching the return means all five views were found.
    missingId: {
      id = R.id.upcoming_reservation_session_date;
      TextView upcomingReservationSessionDate = rootView.findViewById(R.id.upcoming_reservation_session_date);
      if (upcomingReservationSessionDate == null) {
        break missingId;
      }

      id = R.id.upcoming_reservation_session_location;
      TextView upcomingReservationSessionLocation = rootView.findViewById(R.id.upcoming_reservation_session_location);
      if (upcomingReservationSessionLocation == null) {
        break missingId;
      }

      id = R.id.upcoming_reservation_session_month;
      TextView upcomingReservationSessionMonth = rootView.findViewById(R.id.upcoming_reservation_session_month);
      if (upcomingReservationSessionMonth == null) {
        break missingId;
      }

      id = R.id.upcoming_reservation_session_price;
      TextView upcomingReservationSessionPrice = rootView.findViewById(R.id.upcoming_reservation_session_price);
      if (upcomingReservationSessionPrice == null) {
        break missingId;
      }

      id = R.id.upcoming_reservation_session_time;
      TextView upcomingReservationSessionTime = rootView.findViewById(R.id.upcoming_reservation_session_time);
      if (upcomingReservationSessionTime == null) {
        break missingId;
      }

      // The root cast succeeds only if the view handed to bind is a LinearLayout. Otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new ItemUpcomingReservationSessionCardBinding((LinearLayout) rootView,
          upcomingReservationSessionDate, upcomingReservationSessionLocation,
          upcomingReservationSessionMonth, upcomingReservationSessionPrice,
          upcomingReservationSessionTime);
    }
    // Example: if the date and location views exist but the month view does not, id holds the
    // month id here and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
