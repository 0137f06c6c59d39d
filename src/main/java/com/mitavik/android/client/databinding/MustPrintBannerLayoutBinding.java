/*
 * Binds the must_print_banner_layout layout: the ConstraintLayout root, also exposed as
 * mustPrintBanner, holds a title TextView and a printer ImageView. The inflate methods inflate the
 * layout and hand the root to bind, which checks the title first and the image second and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class MustPrintBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mustPrintBanner;

  @NonNull
  public final TextView mustPrintTitle;

  @NonNull
  public final ImageView printerImage;

  private MustPrintBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mustPrintBanner, @NonNull TextView mustPrintTitle,
      @NonNull ImageView printerImage) {
    this.rootView = rootView;
    this.mustPrintBanner = mustPrintBanner;
    this.mustPrintTitle = mustPrintTitle;
    this.printerImage = printerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MustPrintBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MustPrintBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.must_print_banner_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MustPrintBannerLayoutBinding bind(@NonNull View rootView) {
    // The banner field is the same object as the root, not a separate child, so it is cast rather
    // than looked up by ID.
    ConstraintLayout mustPrintBanner = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both children are missing, the error
      // names must_print_title.
      id = R.id.must_print_title;
      TextView mustPrintTitle = rootView.findViewById(id);
      if (mustPrintTitle == null) {
        break missingId;
      }

      id = R.id.printer_image;
      ImageView printerImage = rootView.findViewById(id);
      if (printerImage == null) {
        break missingId;
      }

      return new MustPrintBannerLayoutBinding((ConstraintLayout) rootView, mustPrintBanner,
          mustPrintTitle, printerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
