/*
 * Gives typed access to the item_park_search_result layout, a LinearLayout root with a divider
 * TextView and two NumberPickers, each with a label TextView. Both inflate overloads inflate the
 * root unattached, attach it to parent when asked, and pass it to bind. bind resolves the five
 * children in a fixed order inside a labelled block. It returns a binding only if all five are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

/**
 * Binding for item_park_search_result: two NumberPickers with labels and a divider TextView, ids
 * from net.cytenix.parkmobilev2.R.
 */
public final class ItemParkSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickerDivider;

  @NonNull
  public final NumberPicker pickerPrimary;

  @NonNull
  public final TextView pickerPrimaryLabel;

  @NonNull
  public final NumberPicker pickerSecondary;

  @NonNull
  public final TextView pickerSecondaryLabel;

  /**
   * The constructor is private, so the only way to build a binding is through bind, which passes
   * only views that were found non-null.
   */
  private ItemParkSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickerDivider, @NonNull NumberPicker pickerPrimary,
      @NonNull TextView pickerPrimaryLabel, @NonNull NumberPicker pickerSecondary,
      @NonNull TextView pickerSecondaryLabel) {
    this.rootView = rootView;
    this.pickerDivider = pickerDivider;
    this.pickerPrimary = pickerPrimary;
    this.pickerPrimaryLabel = pickerPrimaryLabel;
    this.pickerSecondary = pickerSecondary;
    this.pickerSecondaryLabel = pickerSecondaryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout itself comes from the app R class while its view ids come from
    // net.cytenix.parkmobilev2.R.
    View root = inflater.inflate(R.layout.item_park_search_result, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it here. The
    // inflater itself never attaches, because false is passed to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkSearchResultBinding bind(@NonNull View rootView) {
    // id holds the required view currently being looked up; reported if it is missing.
    int id;
    missingId: {
      // id is written before each lookup rather than inside the null branch, so at the break it
      // already names the view being looked for. For example, if picker_primary_label is missing,
      // id holds that constant and the two secondary views are never looked up.
      id = net.cytenix.parkmobilev2.R.id.picker_divider;
      TextView pickerDivider = rootView.findViewById(net.cytenix.parkmobilev2.R.id.picker_divider);
      if (pickerDivider == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_primary;
      NumberPicker pickerPrimary = rootView.findViewById(net.cytenix.parkmobilev2.R.id.picker_primary);
      if (pickerPrimary == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_primary_label;
      TextView pickerPrimaryLabel = rootView.findViewById(net.cytenix.parkmobilev2.R.id.picker_primary_label);
      if (pickerPrimaryLabel == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_secondary;
      NumberPicker pickerSecondary = rootView.findViewById(net.cytenix.parkmobilev2.R.id.picker_secondary);
      if (pickerSecondary == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.picker_secondary_label;
      TextView pickerSecondaryLabel = rootView.findViewById(net.cytenix.parkmobilev2.R.id.picker_secondary_label);
      if (pickerSecondaryLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemParkSearchResultBinding((LinearLayout) rootView, pickerDivider, pickerPrimary,
          pickerPrimaryLabel, pickerSecondary, pickerSecondaryLabel);
    }
    // getResourceName resolves the recorded id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
