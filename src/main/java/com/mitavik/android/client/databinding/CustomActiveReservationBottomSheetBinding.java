/*
 * Gives typed access to the three MaterialButtons of the custom_active_reservation_bottom_sheet
 * layout, whose root must be a LinearLayout. Both inflate overloads build the view tree and pass
 * it to bind. bind looks the buttons up by ID in the order cancel, make_new_reservation,
 * view_reservation, and fails on the first one missing.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class CustomActiveReservationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton makeNewReservation;

  @NonNull
  public final MaterialButton viewReservation;

  private CustomActiveReservationBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton makeNewReservation,
      @NonNull MaterialButton viewReservation) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.makeNewReservation = makeNewReservation;
    this.viewReservation = viewReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActiveReservationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActiveReservationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_active_reservation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActiveReservationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so leaving the block early reports exactly the
    // button that was absent; later buttons are not searched after a miss.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.make_new_reservation;
      MaterialButton makeNewReservation = rootView.findViewById(id);
      if (makeNewReservation == null) {
        break missingId;
      }

      id = R.id.view_reservation;
      MaterialButton viewReservation = rootView.findViewById(id);
      if (viewReservation == null) {
        break missingId;
      }

      // The cast runs only after all three buttons are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-ID error.
      return new CustomActiveReservationBottomSheetBinding((LinearLayout) rootView, cancel,
          makeNewReservation, viewReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
