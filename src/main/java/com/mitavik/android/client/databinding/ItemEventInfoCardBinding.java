/*
 * Binds the item_event_info_card layout, a LinearLayout root with six TextViews for an event's
 * day, month, name, time, type and weekday, so callers can fill them without their own lookups.
 * Both inflate overloads go through bind. bind resolves the six ids in a fixed order inside a
 * labelled block and builds the binding only when all six are found. Otherwise it throws, naming
 * the first missing id.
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

public final class ItemEventInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventMonth;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView eventWeekday;

  private ItemEventInfoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView eventDay,
      @NonNull TextView eventMonth, @NonNull TextView eventName, @NonNull TextView eventTime,
      @NonNull TextView eventType, @NonNull TextView eventWeekday) {
    this.rootView = rootView;
    this.eventDay = eventDay;
    this.eventMonth = eventMonth;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.eventType = eventType;
    this.eventWeekday = eventWeekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and any attachment is left to the branch below. That branch
    // calls addView on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_event_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventInfoCardBinding bind(@NonNull View rootView) {
    // id is set to the first required view that was not found.
    int id;
    // Each null check records its own id and breaks out, so the lookups stop at the first gap. For
    // example, if event_name and event_type are both absent, id ends as R.id.event_name and
    // event_type is never looked up.
    missingId: {
      TextView eventDay = rootView.findViewById(R.id.event_day);
      if (eventDay == null) {
        id = R.id.event_day;
        break missingId;
      }

      TextView eventMonth = rootView.findViewById(R.id.event_month);
      if (eventMonth == null) {
        id = R.id.event_month;
        break missingId;
      }

      TextView eventName = rootView.findViewById(R.id.event_name);
      if (eventName == null) {
        id = R.id.event_name;
        break missingId;
      }

      TextView eventTime = rootView.findViewById(R.id.event_time);
      if (eventTime == null) {
        id = R.id.event_time;
        break missingId;
      }

      TextView eventType = rootView.findViewById(R.id.event_type);
      if (eventType == null) {
        id = R.id.event_type;
        break missingId;
      }

      TextView eventWeekday = rootView.findViewById(R.id.event_weekday);
      if (eventWeekday == null) {
        id = R.id.event_weekday;
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemEventInfoCardBinding((LinearLayout) rootView, eventDay, eventMonth, eventName,
          eventTime, eventType, eventWeekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
