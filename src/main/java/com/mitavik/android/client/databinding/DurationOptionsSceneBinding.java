/*
 * Gives typed access to the duration_options_scene layout: a ConstraintLayout root with an image
 * button and a RecyclerView list. The inflate methods build the layout and hand the root to bind.
 * bind requires both children to be present and throws, naming the first missing one, if either is
 * absent.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

/**
 * A scene containing the duration items list and a button for the items further below.
 */
public final class DurationOptionsSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button and the list are independent fields; nothing in this binding links the button to
   * the list's scrolling.
   */
  @NonNull
  public final ImageButton moreBelowButton;

  @NonNull
  public final RecyclerView sceneOptionsList;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private DurationOptionsSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton moreBelowButton, @NonNull RecyclerView sceneOptionsList) {
    this.rootView = rootView;
    this.moreBelowButton = moreBelowButton;
    this.sceneOptionsList = sceneOptionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationOptionsSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationOptionsSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used only for layout params; false keeps the inflater from attaching, which
    // the check below handles.
    View root = inflater.inflate(R.layout.duration_options_scene, parent, false);
    // A null parent with attachToRoot true makes addView throw NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationOptionsSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is checked first, so when both views are missing the error names
    // more_below_button.
    missingId: {
      id = R.id.more_below_button;
      ImageButton moreBelowButton = rootView.findViewById(id);
      if (moreBelowButton == null) {
        break missingId;
      }

      id = R.id.scene_options_list;
      RecyclerView sceneOptionsList = rootView.findViewById(id);
      if (sceneOptionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DurationOptionsSceneBinding((ConstraintLayout) rootView, moreBelowButton,
          sceneOptionsList);
    }
    // Only a break reaches here, leaving id at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
