/*
 * Binds the item_venue_faq_card layout, exposing a LinearLayout root and four required TextViews
 * that form two label-and-content pairs, one for the question and one for the answer. inflate
 * creates the view and always returns through bind, while bind alone can wrap a view inflated by
 * other code. bind looks up the answer pair before the question pair and throws on the first
 * absent id, naming it.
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
 * A view binding class for the layout file {@code item_venue_faq_card.xml}.
 */
@SuppressWarnings("all")
public final class ItemVenueFaqCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAnswerContent;

  @NonNull
  public final TextView itemAnswerLabel;

  @NonNull
  public final TextView itemQuestionContent;

  @NonNull
  public final TextView itemQuestionLabel;

  /**
   * Argument order is content before label for each pair. Since all four are TextViews, a swap
   * here would compile but bind the wrong view to a field.
   */
  private ItemVenueFaqCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAnswerContent, @NonNull TextView itemAnswerLabel,
      @NonNull TextView itemQuestionContent, @NonNull TextView itemQuestionLabel) {
    this.rootView = rootView;
    this.itemAnswerContent = itemAnswerContent;
    this.itemAnswerLabel = itemAnswerLabel;
    this.itemQuestionContent = itemQuestionContent;
    this.itemQuestionLabel = itemQuestionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueFaqCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueFaqCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params; attaching, when
    // requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_venue_faq_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueFaqCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_answer_content;
      TextView itemAnswerContent = rootView.findViewById(R.id.item_answer_content);
      if (itemAnswerContent == null) {
        break missingId;
      }

      id = R.id.item_answer_label;
      TextView itemAnswerLabel = rootView.findViewById(R.id.item_answer_label);
      if (itemAnswerLabel == null) {
        break missingId;
      }

      id = R.id.item_question_content;
      TextView itemQuestionContent = rootView.findViewById(R.id.item_question_content);
      if (itemQuestionContent == null) {
        break missingId;
      }

      id = R.id.item_question_label;
      TextView itemQuestionLabel = rootView.findViewById(R.id.item_question_label);
      if (itemQuestionLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the cast fails for a root that is not
      // a LinearLayout.
      return new ItemVenueFaqCardBinding((LinearLayout) rootView, itemAnswerContent, itemAnswerLabel,
          itemQuestionContent, itemQuestionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
