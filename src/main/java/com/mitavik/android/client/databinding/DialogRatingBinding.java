/*
 * Gives typed access to the views of the dialog_rating layout: a LinearLayout root holding a
 * divider, a header, an icon and a feedback text. Both inflate methods build the layout and pass
 * its root to bind. bind resolves each child by id and either returns a binding with all five
 * references or throws.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

/**
 * A view containing the feedback on a rating.
 */
public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogFeedbackDivider;

  @NonNull
  public final TextView dialogFeedbackHeader;

  @NonNull
  public final ImageView dialogFeedbackIcon;

  @NonNull
  public final TextView dialogFeedbackText;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null.
   */
  private DialogRatingBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogFeedbackDivider, @NonNull TextView dialogFeedbackHeader,
      @NonNull ImageView dialogFeedbackIcon, @NonNull TextView dialogFeedbackText) {
    this.rootView = rootView;
    this.dialogFeedbackDivider = dialogFeedbackDivider;
    this.dialogFeedbackHeader = dialogFeedbackHeader;
    this.dialogFeedbackIcon = dialogFeedbackIcon;
    this.dialogFeedbackText = dialogFeedbackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing the parent lets the inflater build layout params that suit it, while false keeps the
    // inflater from attaching; attaching is done below instead.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    // With attachToRoot true the parent must be non-null, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_feedback_divider;
      View dialogFeedbackDivider = rootView.findViewById(id);
      if (dialogFeedbackDivider == null) {
        break missingId;
      }

      id = R.id.dialog_feedback_header;
      TextView dialogFeedbackHeader = rootView.findViewById(id);
      if (dialogFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.dialog_feedback_icon;
      ImageView dialogFeedbackIcon = rootView.findViewById(id);
      if (dialogFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.dialog_feedback_text;
      TextView dialogFeedbackText = rootView.findViewById(id);
      if (dialogFeedbackText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new DialogRatingBinding((LinearLayout) rootView, dialogFeedbackDivider,
          dialogFeedbackHeader, dialogFeedbackIcon, dialogFeedbackText);
    }
    // This is reached only through a break, so id still holds the first id that was not found. For
    // example, if the header is absent, the message names dialog_feedback_header and the icon and
    // text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
