/*
 * Wraps the inflated content_on_demand_zone_info layout as a ViewBinding that holds only its root
 * view, because bind looks up no child views. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated view straight to
 * bind.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ContentOnDemandZoneInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentOnDemandZoneInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnDemandZoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnDemandZoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_on_demand_zone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnDemandZoneInfoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null view is rejected here with a
    // message that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentOnDemandZoneInfoBinding(rootView);
  }
}
