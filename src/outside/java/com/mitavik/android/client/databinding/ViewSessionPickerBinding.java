/*
 * Binds a picker layout whose ConstraintLayout root holds two NumberPickerView wheels, a label for
 * each and a divider text view. Both inflate overloads inflate detached, optionally add the root
 * to the parent, and hand it to bind. bind casts the root first, then looks up the five children
 * in a fixed order. It returns one holder when all are found and otherwise throws with the
 * resource name of the first one missing.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.mitavik.android.client.R;

public final class ViewSessionPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both this field and getRoot expose the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout pickerContainer;

  /**
   * Typed as TextView, so the view with the divider id must be a TextView or a subclass; assigning
   * findViewById's generic result to this type would otherwise throw ClassCastException.
   */
  @NonNull
  public final TextView pickerDivider;

  @NonNull
  public final NumberPickerView pickerPrimary;

  @NonNull
  public final TextView pickerPrimaryLabel;

  @NonNull
  public final NumberPickerView pickerSecondary;

  @NonNull
  public final TextView pickerSecondaryLabel;

  private ViewSessionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pickerContainer, @NonNull TextView pickerDivider,
      @NonNull NumberPickerView pickerPrimary, @NonNull TextView pickerPrimaryLabel,
      @NonNull NumberPickerView pickerSecondary, @NonNull TextView pickerSecondaryLabel) {
    this.rootView = rootView;
    this.pickerContainer = pickerContainer;
    this.pickerDivider = pickerDivider;
    this.pickerPrimary = pickerPrimary;
    this.pickerPrimaryLabel = pickerPrimaryLabel;
    this.pickerSecondary = pickerSecondary;
    this.pickerSecondaryLabel = pickerSecondaryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSessionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters while the root is created detached; addView
    // attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_session_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSessionPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // rather than reaching the missing-view path.
      ConstraintLayout pickerContainer = (ConstraintLayout) rootView;

      id = net.cytenix.parkmobilev2.R.id.picker_divider;
      TextView pickerDivider = rootView.findViewById(id);
      if (pickerDivider == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_primary;
      NumberPickerView pickerPrimary = rootView.findViewById(id);
      if (pickerPrimary == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_primary_label;
      TextView pickerPrimaryLabel = rootView.findViewById(id);
      if (pickerPrimaryLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_secondary;
      NumberPickerView pickerSecondary = rootView.findViewById(id);
      if (pickerSecondary == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_secondary_label;
      TextView pickerSecondaryLabel = rootView.findViewById(id);
      if (pickerSecondaryLabel == null) {
        break missingId;
      }

      return new ViewSessionPickerBinding((ConstraintLayout) rootView, pickerContainer, pickerDivider,
          pickerPrimary, pickerPrimaryLabel, pickerSecondary, pickerSecondaryLabel);
    }
    // id holds the last id assigned, which is the one whose lookup failed, because each break
    // follows directly after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
