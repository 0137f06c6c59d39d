/*
 * Binds the group_session_banner_layout layout, exposing a message view, an image, a text view,
 * and the ConstraintLayout root a second time under another name. Either inflate overload leads to
 * bind. bind finds three children by id, reuses the root as sessionBannerContainer, and throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class GroupSessionBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any type with this id satisfies the lookup; a caller that
   * needs a subtype has to cast it.
   */
  @NonNull
  public final View groupSessionMsg;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as the root; bind takes it from the root and does not look it up.
   */
  @NonNull
  public final ConstraintLayout sessionBannerContainer;

  @NonNull
  public final TextView textView;

  private GroupSessionBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View groupSessionMsg, @NonNull ImageView imageView,
      @NonNull ConstraintLayout sessionBannerContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.groupSessionMsg = groupSessionMsg;
    this.imageView = imageView;
    this.sessionBannerContainer = sessionBannerContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSessionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSessionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.group_session_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSessionBannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.group_session_msg;
      View groupSessionMsg = rootView.findViewById(R.id.group_session_msg);
      if (groupSessionMsg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // No id is set for this step since there is no lookup; the cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout sessionBannerContainer = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The root is passed both as rootView and as sessionBannerContainer, so getRoot and that
      // field return the same view.
      return new GroupSessionBannerLayoutBinding((ConstraintLayout) rootView, groupSessionMsg,
          imageView, sessionBannerContainer, textView);
    }
    // If textView is absent, for example, id was last set to the textView resource, so the message
    // names it rather than an earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
