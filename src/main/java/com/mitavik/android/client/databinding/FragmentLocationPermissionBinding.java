/*
 * Binds the location-permission layout: inflate builds R.layout.fragment_location_permission, and
 * bind finds a description text, a title text, a logo image and a permission button under a
 * RelativeLayout root. Each lookup is checked before the next, so the first missing view is the
 * one named in the NullPointerException. With all four present, the binding object is built and
 * returned.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the four public views are found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton requestPermission;

  /**
   * Private, so instances come only from bind after every lookup has passed its null check.
   */
  private FragmentLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationText, @NonNull TextView locationTitle, @NonNull ImageView logo,
      @NonNull MaterialButton requestPermission) {
    this.rootView = rootView;
    this.locationText = locationText;
    this.locationTitle = locationTitle;
    this.logo = logo;
    this.requestPermission = requestPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The three text and image ids come from this package's R, the button's id from
      // net.cytenix.parkmobilev2.R.
      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }
      id = R.id.location_title;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }
      id = R.id.logo;
      // Assigning to ImageView casts the result, so a non-image view with this id fails with
      // ClassCastException.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.request_permission;
      MaterialButton requestPermission = rootView.findViewById(id);
      if (requestPermission == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentLocationPermissionBinding((RelativeLayout) rootView, locationText,
          locationTitle, logo, requestPermission);
    }
    // For example, if request_permission is absent, id holds
    // net.cytenix.parkmobilev2.R.id.request_permission here and the message names it. Because
    // getResourceName resolves against the Resources of the root, that id must exist there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
