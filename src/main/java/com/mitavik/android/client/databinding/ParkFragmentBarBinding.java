/*
 * Gives typed, final access to the views of the park_fragment_bar layout, whose root is a
 * FrameLayout. Either inflate method builds the view tree and passes it to bind, and callers can
 * also call bind on a tree they already have. bind looks up seven child views by id in a fixed
 * order. It throws a NullPointerException naming the first one that is absent. Only when all seven
 * are found does it cast the root and build the object.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mitavik.android.client.R;

public final class ParkFragmentBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButtonBar;

  /**
   * A ConstraintLayout helper that draws nothing itself; setting its visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group displayModeGroup;

  @NonNull
  public final TextView enterZoneNumberText;

  /**
   * The only view in this binding whose id is taken from the client R class.
   */
  @NonNull
  public final ConstraintLayout entireBar;

  @NonNull
  public final ImageView qrCodeButton;

  @NonNull
  public final ImageView searchIconBar;

  @NonNull
  public final SearchView searchView;

  private ParkFragmentBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButtonBar,
      @NonNull Group displayModeGroup, @NonNull TextView enterZoneNumberText,
      @NonNull ConstraintLayout entireBar, @NonNull ImageView qrCodeButton,
      @NonNull ImageView searchIconBar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.backButtonBar = backButtonBar;
    this.displayModeGroup = displayModeGroup;
    this.enterZoneNumberText = enterZoneNumberText;
    this.entireBar = entireBar;
    this.qrCodeButton = qrCodeButton;
    this.searchIconBar = searchIconBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkFragmentBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and the caller
    // must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkFragmentBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout parameters for the root. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.park_fragment_bar, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkFragmentBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Full success returns
    // from inside the block, so the throw is reached only when a view is missing.
    missingId: {
      // Most ids here come from net.cytenix.parkmobilev2.R, while entire_bar comes from the
      // client R. Each id must exist in whichever R it is taken from.
      id = net.cytenix.parkmobilev2.R.id.back_button_bar;
      ImageView backButtonBar = rootView.findViewById(id);
      if (backButtonBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.display_mode_group;
      Group displayModeGroup = rootView.findViewById(id);
      if (displayModeGroup == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.enter_zone_number_text;
      TextView enterZoneNumberText = rootView.findViewById(id);
      if (enterZoneNumberText == null) {
        break missingId;
      }

      id = R.id.entire_bar;
      ConstraintLayout entireBar = rootView.findViewById(id);
      if (entireBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.qr_code_button;
      ImageView qrCodeButton = rootView.findViewById(id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.search_icon_bar;
      ImageView searchIconBar = rootView.findViewById(id);
      if (searchIconBar == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout passes all
      // seven checks and then fails here with a ClassCastException.
      return new ParkFragmentBarBinding((FrameLayout) rootView, backButtonBar, displayModeGroup,
          enterZoneNumberText, entireBar, qrCodeButton, searchIconBar, searchView);
    }
    // Example: if search_icon_bar is absent, the five lookups before it pass and id is left at
    // search_icon_bar, so the message names that resource. A missing search_view after it would go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
