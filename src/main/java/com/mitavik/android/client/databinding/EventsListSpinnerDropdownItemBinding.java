/*
 * Binds the events_list_spinner_dropdown_item layout, whose root is itself the CheckedTextView
 * exposed as text1. inflate builds that view, and bind wraps the root after checking that it is
 * non-null.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class EventsListSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * The same object as rootView; the root and text1 are never different views.
   */
  @NonNull
  public final CheckedTextView text1;

  private EventsListSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes layout params; attaching happens below, and only if asked for.
    View root = inflater.inflate(R.layout.events_list_spinner_dropdown_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // No child lookup would fail on a null root, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException.
    CheckedTextView checkedTextView = (CheckedTextView) rootView;

    // One view fills both parameters, because the layout has no separate child for text1.
    return new EventsListSpinnerDropdownItemBinding(checkedTextView, checkedTextView);
  }
}
