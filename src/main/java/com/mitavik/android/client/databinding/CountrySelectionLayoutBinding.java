/*
 * Binds the country_selection_layout view tree to typed fields: a FrameLayout root, a
 * MaterialButtonToggleGroup and three buttons. The inflate overloads create the tree and hand it
 * to bind. bind casts the root, looks up each child by ID, and then either builds the binding or
 * throws, naming the first ID it could not find.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mitavik.android.client.R;

public final class CountrySelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout countryContainer;

  @NonNull
  public final MaterialButtonToggleGroup countryGroup;

  @NonNull
  public final Button stateprovinceToggle1;

  @NonNull
  public final Button stateprovinceToggle2;

  @NonNull
  public final Button stateprovinceToggle3;

  private CountrySelectionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout countryContainer, @NonNull MaterialButtonToggleGroup countryGroup,
      @NonNull Button stateprovinceToggle1, @NonNull Button stateprovinceToggle2,
      @NonNull Button stateprovinceToggle3) {
    this.rootView = rootView;
    this.countryContainer = countryContainer;
    this.countryGroup = countryGroup;
    this.stateprovinceToggle1 = stateprovinceToggle1;
    this.stateprovinceToggle2 = stateprovinceToggle2;
    this.stateprovinceToggle3 = stateprovinceToggle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it. The root is then added by hand only if asked, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.country_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionLayoutBinding bind(@NonNull View rootView) {
    // The root view itself serves as the country container
    FrameLayout countryContainer = (FrameLayout) rootView;
    // id always holds the ID being looked up, so a break out of the labeled block leaves the
    // failing ID in it. For example, if country_group is found but stateprovince_toggle2 is not,
    // the message names stateprovince_toggle2 and stateprovince_toggle3 is never searched.
    int id;
    missingId: {
      // This ID comes from the io.mitavik.payments R class, not the app's own, so renaming it
      // there breaks this lookup.
      id = io.mitavik.payments.R.id.country_group;
      MaterialButtonToggleGroup countryGroup = rootView.findViewById(id);
      if (countryGroup == null) {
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

      // The same FrameLayout is passed as both root and countryContainer, so getRoot() and the
      // countryContainer field refer to one object.
      return new CountrySelectionLayoutBinding(countryContainer, countryContainer,
          countryGroup, stateprovinceToggle1, stateprovinceToggle2, stateprovinceToggle3);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
