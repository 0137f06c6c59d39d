/*
 * Binds the availability info layout: a ConstraintLayout root with a progress bar and an included
 * sub-layout. bind finds the progress bar, then the root of the include, and wraps that root in
 * its own AvailabilityInfoContentBinding. The views of the sub-layout are therefore reached
 * through include2 rather than through fields here.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentInfoAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar availabilityProgress;

  /**
   * Binding for the included layout, built by bind from the view with id include2.
   */
  @NonNull
  public final AvailabilityInfoContentBinding include2;

  private FragmentInfoAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar availabilityProgress,
      @NonNull AvailabilityInfoContentBinding include2) {
    this.rootView = rootView;
    this.availabilityProgress = availabilityProgress;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = net.cytenix.parkmobilev2.R.id.availability_progress;
      ProgressBar availabilityProgress = rootView.findViewById(id);
      if (availabilityProgress == null) {
        break missingId;
      }
      id = R.id.include2;
      // Looked up as a plain View; its type is left to AvailabilityInfoContentBinding.bind, which
      // is called next.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after the null check, so on this path the nested bind never receives a null
      // root.
      AvailabilityInfoContentBinding binding_include2 = AvailabilityInfoContentBinding.bind(include2);
      return new FragmentInfoAvailabilityBinding((ConstraintLayout) rootView, availabilityProgress,
          binding_include2);
    }
    // Reached only through a break, so id names the progress bar or the include, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
