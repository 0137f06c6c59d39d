/*
 * Binds the no_parking_scene layout: a ConstraintLayout root holding a message TextView and a
 * title TextView. The inflate methods create the view and pass it to bind, which checks the
 * message first, then the title, and throws a NullPointerException naming the first missing ID.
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

import com.mitavik.android.client.R;

public final class NoParkingSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noParkingMsg;

  @NonNull
  public final TextView noParkingTitle;

  private NoParkingSceneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noParkingMsg,
      @NonNull TextView noParkingTitle) {
    this.rootView = rootView;
    this.noParkingMsg = noParkingMsg;
    this.noParkingTitle = noParkingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoParkingSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoParkingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the view; addView below
    // attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.no_parking_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoParkingSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With both children missing, the break here means the message names no_parking_msg, not
      // no_parking_title.
      id = R.id.no_parking_msg;
      TextView noParkingMsg = rootView.findViewById(id);
      if (noParkingMsg == null) {
        break missingId;
      }

      id = R.id.no_parking_title;
      TextView noParkingTitle = rootView.findViewById(id);
      if (noParkingTitle == null) {
        break missingId;
      }

      return new NoParkingSceneBinding((ConstraintLayout) rootView, noParkingMsg, noParkingTitle);
    }
    // id still holds the ID whose lookup returned null, which gives the message its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
