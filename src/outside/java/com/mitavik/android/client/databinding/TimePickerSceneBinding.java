/*
 * Binds the time_picker_scene layout to typed fields under a ConstraintLayout root: a title
 * TextView, two MaterialButtons and a SessionTimePicker. Both inflate overloads end in bind. bind
 * looks up the four ids in order and calls the private constructor only when all are found. The
 * first missing id ends binding with a NullPointerException naming it.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.SessionTimePicker;

@SuppressWarnings("unused")
public final class TimePickerSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectDurationTitle;

  @NonNull
  public final MaterialButton sessionCancelDuration;

  @NonNull
  public final MaterialButton sessionSetDuration;

  @NonNull
  public final SessionTimePicker sessionTimePicker;

  /**
   * Private; only bind creates a binding, so every final field is non-null once a binding exists.
   */
  private TimePickerSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectDurationTitle, @NonNull MaterialButton sessionCancelDuration,
      @NonNull MaterialButton sessionSetDuration, @NonNull SessionTimePicker sessionTimePicker) {
    this.rootView = rootView;
    this.selectDurationTitle = selectDurationTitle;
    this.sessionCancelDuration = sessionCancelDuration;
    this.sessionSetDuration = sessionSetDuration;
    this.sessionTimePicker = sessionTimePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached with no parent layout params.
   */
  @NonNull
  public static TimePickerSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this scene's root instead of the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.time_picker_scene, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerSceneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A break skips the remaining lookups. With both buttons missing, only session_cancel_duration
    // is reported.
    missingId: {
      id = R.id.select_duration_title;
      TextView selectDurationTitle = rootView.findViewById(id);
      if (selectDurationTitle == null) {
        break missingId;
      }

      id = R.id.session_cancel_duration;
      MaterialButton sessionCancelDuration = rootView.findViewById(id);
      if (sessionCancelDuration == null) {
        break missingId;
      }

      id = R.id.session_set_duration;
      MaterialButton sessionSetDuration = rootView.findViewById(id);
      if (sessionSetDuration == null) {
        break missingId;
      }

      id = R.id.session_time_picker;
      // findViewById's result is cast to SessionTimePicker at this assignment, so a view of
      // another class with this id throws ClassCastException.
      SessionTimePicker sessionTimePicker = rootView.findViewById(id);
      if (sessionTimePicker == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new TimePickerSceneBinding((ConstraintLayout) rootView, selectDurationTitle,
          sessionCancelDuration, sessionSetDuration, sessionTimePicker);
    }
    // id holds the failing lookup's value. A missing picker yields a message ending in
    // ":id/session_time_picker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
