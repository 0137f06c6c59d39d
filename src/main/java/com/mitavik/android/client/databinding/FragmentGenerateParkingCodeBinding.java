/*
 * Binds the parking-code screen layout: inflate builds R.layout.fragment_generate_parking_code,
 * and bind looks up a back button, a directions text, a header text and an image, all by ids from
 * this package's R. Lookups run in that order and stop at the first missing view, whose name goes
 * into a NullPointerException. Only when all four are found is the binding built around the
 * ConstraintLayout root.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class FragmentGenerateParkingCodeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the four public views are children found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView directions;

  @NonNull
  public final TextView generateParkingCodeHeader;

  @NonNull
  public final ImageView generateParkingCodeImage;

  private FragmentGenerateParkingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView directions,
      @NonNull TextView generateParkingCodeHeader, @NonNull ImageView generateParkingCodeImage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.directions = directions;
    this.generateParkingCodeHeader = generateParkingCodeHeader;
    this.generateParkingCodeImage = generateParkingCodeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateParkingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateParkingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generate_parking_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateParkingCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Its result is cast to the variable's
      // type, so a view of another class under this id fails with ClassCastException rather than
      // returning null.
      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.directions;
      TextView directions = rootView.findViewById(id);
      if (directions == null) {
        break missingId;
      }
      id = R.id.generate_parking_code_header;
      TextView generateParkingCodeHeader = rootView.findViewById(id);
      if (generateParkingCodeHeader == null) {
        break missingId;
      }
      id = R.id.generate_parking_code_image;
      ImageView generateParkingCodeImage = rootView.findViewById(id);
      if (generateParkingCodeImage == null) {
        break missingId;
      }
      return new FragmentGenerateParkingCodeBinding((ConstraintLayout) rootView, backButton,
          directions, generateParkingCodeHeader, generateParkingCodeImage);
    }
    // For example, if back_button is found but directions is not, id still holds R.id.directions
    // here and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
