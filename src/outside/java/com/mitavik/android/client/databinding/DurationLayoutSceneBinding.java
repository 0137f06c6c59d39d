/*
 * Gives typed access to the duration_layout_scene layout: a ConstraintLayout root with a divider,
 * a duration label, a price text, a MaterialButton and an ActiveSessionTime view. The inflate
 * methods build the layout and hand its root to bind. bind resolves the five children in field
 * order and returns a binding only when every one is found. Otherwise it throws with the first
 * missing id.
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
import com.mitavik.android.client.views.ActiveSessionTime;

public final class DurationLayoutSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton sessionChooseDuration;

  /**
   * Typed as the app's own ActiveSessionTime, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final ActiveSessionTime sessionDetailTime;

  /**
   * Only bind calls this, after all five lookups have returned non-null.
   */
  private DurationLayoutSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider4, @NonNull TextView durationLabel, @NonNull TextView price,
      @NonNull MaterialButton sessionChooseDuration,
      @NonNull ActiveSessionTime sessionDetailTime) {
    this.rootView = rootView;
    this.divider4 = divider4;
    this.durationLabel = durationLabel;
    this.price = price;
    this.sessionChooseDuration = sessionChooseDuration;
    this.sessionDetailTime = sessionDetailTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationLayoutSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationLayoutSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only informs layout params; false stops the inflater from attaching, which is
    // left to the check below.
    View root = inflater.inflate(R.layout.duration_layout_scene, parent, false);
    // A null parent with attachToRoot true makes addView throw NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationLayoutSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If the price text is missing, the button and time views are
    // not searched, and price is reported.
    missingId: {
      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.duration_label;
      TextView durationLabel = rootView.findViewById(id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.session_choose_duration;
      MaterialButton sessionChooseDuration = rootView.findViewById(id);
      if (sessionChooseDuration == null) {
        break missingId;
      }

      id = R.id.session_detail_time;
      // The generic findViewById result is cast on assignment, so a view under this id that is not
      // an ActiveSessionTime throws ClassCastException rather than returning null.
      ActiveSessionTime sessionDetailTime = rootView.findViewById(id);
      if (sessionDetailTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DurationLayoutSceneBinding((ConstraintLayout) rootView, divider4, durationLabel,
          price, sessionChooseDuration, sessionDetailTime);
    }
    // Only a break reaches here, so id holds the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
