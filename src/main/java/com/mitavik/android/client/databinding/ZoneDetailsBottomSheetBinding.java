/*
 * Binds a bottom-sheet layout whose root is a ConstraintLayout holding one FrameLayout found by
 * id. Both inflate overloads inflate without attaching and then hand the new root to bind, which
 * checks for the child and wraps both in one holder.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ZoneDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout zoneDetailScene;

  @NonNull
  public final ConstraintLayout zoneDetailsBottomSheet;

  private ZoneDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout zoneDetailScene, @NonNull ConstraintLayout zoneDetailsBottomSheet) {
    this.rootView = rootView;
    this.zoneDetailScene = zoneDetailScene;
    this.zoneDetailsBottomSheet = zoneDetailsBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters while the root
    // stays detached; attachToParent true then needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.zone_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.zone_detail_scene;
      FrameLayout zoneDetailScene = rootView.findViewById(id);
      if (zoneDetailScene == null) {
        break missingId;
      }

      // The root itself serves as this field, so zoneDetailsBottomSheet and getRoot return the
      // same object; the cast throws ClassCastException if the root is any other type.
      ConstraintLayout zoneDetailsBottomSheet = (ConstraintLayout) rootView;

      return new ZoneDetailsBottomSheetBinding((ConstraintLayout) rootView, zoneDetailScene,
          zoneDetailsBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
