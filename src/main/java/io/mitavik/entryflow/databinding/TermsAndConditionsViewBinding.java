/*
 * Wraps the terms-and-conditions layout, whose root is a MotionLayout, with typed references to
 * its Flow, check box and text view. inflate creates the layout and hands its root to bind, or
 * bind can be called on an existing view; an instance exists only once all three children are
 * found.
 */
package io.mitavik.entryflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import io.mitavik.entryflow.R;

public final class TermsAndConditionsViewBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Flow termsAndConditionsView;

  @NonNull
  public final MaterialCheckBox termsCheckbox;

  @NonNull
  public final MaterialTextView termsTextview;

  private TermsAndConditionsViewBinding(@NonNull MotionLayout rootView,
      @NonNull Flow termsAndConditionsView, @NonNull MaterialCheckBox termsCheckbox,
      @NonNull MaterialTextView termsTextview) {
    this.rootView = rootView;
    this.termsAndConditionsView = termsAndConditionsView;
    this.termsCheckbox = termsCheckbox;
    this.termsTextview = termsTextview;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent, which
    // is what bind must search; the parent still supplies layout params, and any attaching happens
    // just below.
    View root = inflater.inflate(R.layout.terms_and_conditions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: with the
    // Flow present but terms_checkbox absent, the exception reports R.id.terms_checkbox.
    missingId: {
      id = R.id.terms_and_conditions_view;
      Flow termsAndConditionsView = rootView.findViewById(id);
      if (termsAndConditionsView == null) {
        break missingId;
      }

      id = R.id.terms_checkbox;
      MaterialCheckBox termsCheckbox = rootView.findViewById(id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_textview;
      MaterialTextView termsTextview = rootView.findViewById(id);
      if (termsTextview == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a non-MotionLayout root fails with
      // ClassCastException instead of the missing-view error.
      return new TermsAndConditionsViewBinding((MotionLayout) rootView, termsAndConditionsView,
          termsCheckbox, termsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
