/*
 * Gives typed access to the views of the dialog_stateprovince layout: a LinearLayout root with a
 * toggle group, a list and three toggle buttons. The inflate methods build the layout and hand its
 * root to bind. bind resolves the five children by id and returns a binding only when all of them
 * exist; otherwise it throws and names the missing one.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mitavik.android.client.R;

/**
 * View dialog containing a list of state/province options
 */
public final class DialogStateprovinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three toggle buttons are looked up from the root rather than through this group, so they
   * are found wherever they sit in the view tree.
   */
  @NonNull
  public final MaterialButtonToggleGroup dialogButtonGroup;

  @NonNull
  public final ListView stateprovinceList;

  @NonNull
  public final Button stateprovinceToggle1;

  @NonNull
  public final Button stateprovinceToggle2;

  @NonNull
  public final Button stateprovinceToggle3;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private DialogStateprovinceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup dialogButtonGroup,
      @NonNull ListView stateprovinceList, @NonNull Button stateprovinceToggle1,
      @NonNull Button stateprovinceToggle2, @NonNull Button stateprovinceToggle3) {
    this.rootView = rootView;
    this.dialogButtonGroup = dialogButtonGroup;
    this.stateprovinceList = stateprovinceList;
    this.stateprovinceToggle1 = stateprovinceToggle1;
    this.stateprovinceToggle2 = stateprovinceToggle2;
    this.stateprovinceToggle3 = stateprovinceToggle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStateprovinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateprovinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only shapes the root's layout params here; false stops the inflater from
    // attaching, which is left to the check below.
    View root = inflater.inflate(R.layout.dialog_stateprovince, parent, false);
    // attachToRoot true with a null parent makes addView throw NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStateprovinceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: group, list, then toggles one to three. The first null jumps
    // past the return, so later views are not searched.
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.dialog_button_group;
      MaterialButtonToggleGroup dialogButtonGroup = rootView.findViewById(id);
      if (dialogButtonGroup == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.stateprovince_list;
      ListView stateprovinceList = rootView.findViewById(id);
      if (stateprovinceList == null) {
        break missingId;
      }

      id = R.id.stateprovince_toggle1;
      Button stateprovinceToggle1 = rootView.findViewById(id);
      if (stateprovinceToggle1 == null) {
        break missingId;
      }

      id = R.id.stateprovince_toggle2;
      Button stateprovinceToggle2 = rootView.findViewById(id);
      if (stateprovinceToggle2 == null) {
        break missingId;
      }

      id = R.id.stateprovince_toggle3;
      Button stateprovinceToggle3 = rootView.findViewById(id);
      if (stateprovinceToggle3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogStateprovinceBinding((LinearLayout) rootView, dialogButtonGroup,
          stateprovinceList, stateprovinceToggle1, stateprovinceToggle2, stateprovinceToggle3);
    }
    // After a break, id is the last id assigned, which is the one that was not found. A missing
    // third toggle therefore yields a message naming stateprovince_toggle3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
