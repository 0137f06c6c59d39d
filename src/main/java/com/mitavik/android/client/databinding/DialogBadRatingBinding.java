/*
 * Binds the dialog_bad_rating layout: a LinearLayout root holding a feedback EditText, three
 * CheckBoxes and a RelativeLayout named send_feedback_layout. The inflate overloads create the
 * view tree and pass it to bind. bind looks up the five children by ID in a fixed order and builds
 * the binding only when all are found; the first missing ID ends the lookup with a
 * NullPointerException carrying its resource name.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class DialogBadRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final CheckBox receivedParkingTicket;

  @NonNull
  public final RelativeLayout sendFeedbackLayout;

  @NonNull
  public final CheckBox signageWasConfusing;

  @NonNull
  public final CheckBox tooHardToUse;

  private DialogBadRatingBinding(@NonNull LinearLayout rootView, @NonNull EditText feedback,
      @NonNull CheckBox receivedParkingTicket, @NonNull RelativeLayout sendFeedbackLayout,
      @NonNull CheckBox signageWasConfusing, @NonNull CheckBox tooHardToUse) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.receivedParkingTicket = receivedParkingTicket;
    this.sendFeedbackLayout = sendFeedbackLayout;
    this.signageWasConfusing = signageWasConfusing;
    this.tooHardToUse = tooHardToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bad_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadRatingBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: feedback, received_parking_ticket, send_feedback_layout,
    // signage_was_confusing, too_hard_to_use. A layout missing both of the last two checkboxes
    // reports only signage_was_confusing.
    missingId: {
      id = R.id.feedback;
      EditText feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.received_parking_ticket;
      CheckBox receivedParkingTicket = rootView.findViewById(id);
      if (receivedParkingTicket == null) {
        break missingId;
      }

      // findViewById infers RelativeLayout from the variable here, so a view of another class with
      // this ID fails with ClassCastException rather than the missing-ID error.
      id = R.id.send_feedback_layout;
      RelativeLayout sendFeedbackLayout = rootView.findViewById(id);
      if (sendFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.signage_was_confusing;
      CheckBox signageWasConfusing = rootView.findViewById(id);
      if (signageWasConfusing == null) {
        break missingId;
      }

      id = R.id.too_hard_to_use;
      CheckBox tooHardToUse = rootView.findViewById(id);
      if (tooHardToUse == null) {
        break missingId;
      }

      return new DialogBadRatingBinding((LinearLayout) rootView, feedback, receivedParkingTicket,
          sendFeedbackLayout, signageWasConfusing, tooHardToUse);
    }
    // Reached only after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
