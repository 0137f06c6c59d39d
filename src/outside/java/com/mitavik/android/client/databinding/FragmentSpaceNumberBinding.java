/*
 * Binds the space number entry layout. Under a RelativeLayoutWindowInset root it finds twelve
 * views, among them a MaterialButton, an EditText with its TextInputLayout, a ProgressBar, an
 * ImageView and several TextViews and containers, and keeps each one in a final field. inflate
 * builds the view tree and passes it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks the views up one at a time and either returns a binding holding all twelve
 * or throws for the first one that is absent.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.RelativeLayoutWindowInset;

public final class FragmentSpaceNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutWindowInset rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RelativeLayout sessionHeaderContainer;

  @NonNull
  public final EditText spaceNumber;

  @NonNull
  public final RelativeLayout spaceNumberNextContainer;

  @NonNull
  public final ProgressBar spaceNumberProgress;

  @NonNull
  public final TextInputLayout textInputLayoutSpaceNumber;

  @NonNull
  public final ImageView viewSessionHeaderClose;

  @NonNull
  public final TextView viewSessionHeaderLocation;

  @NonNull
  public final TextView viewSessionHeaderZone;

  @NonNull
  public final LinearLayout viewSessionHeaderZoneContainer;

  @NonNull
  public final TextView viewSessionHeaderZoneLabel;

  @NonNull
  public final LinearLayout viewSessionHeaderZonespaceContainer;

  /**
   * The constructor is private, so an instance exists only after bind has found all twelve views.
   */
  private FragmentSpaceNumberBinding(@NonNull RelativeLayoutWindowInset rootView,
      @NonNull MaterialButton buttonNext, @NonNull RelativeLayout sessionHeaderContainer,
      @NonNull EditText spaceNumber, @NonNull RelativeLayout spaceNumberNextContainer,
      @NonNull ProgressBar spaceNumberProgress,
      @NonNull TextInputLayout textInputLayoutSpaceNumber,
      @NonNull ImageView viewSessionHeaderClose,
      @NonNull TextView viewSessionHeaderLocation, @NonNull TextView viewSessionHeaderZone,
      @NonNull LinearLayout viewSessionHeaderZoneContainer,
      @NonNull TextView viewSessionHeaderZoneLabel,
      @NonNull LinearLayout viewSessionHeaderZonespaceContainer) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.sessionHeaderContainer = sessionHeaderContainer;
    this.spaceNumber = spaceNumber;
    this.spaceNumberNextContainer = spaceNumberNextContainer;
    this.spaceNumberProgress = spaceNumberProgress;
    this.textInputLayoutSpaceNumber = textInputLayoutSpaceNumber;
    this.viewSessionHeaderClose = viewSessionHeaderClose;
    this.viewSessionHeaderLocation = viewSessionHeaderLocation;
    this.viewSessionHeaderZone = viewSessionHeaderZone;
    this.viewSessionHeaderZoneContainer = viewSessionHeaderZoneContainer;
    this.viewSessionHeaderZoneLabel = viewSessionHeaderZoneLabel;
    this.viewSessionHeaderZonespaceContainer = viewSessionHeaderZonespaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayoutWindowInset getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters. The view is added by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_space_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceNumberBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup under way, so after a break it identifies the missing view.
    int id;
    // Lookups run in field order. Each one sets id, calls findViewById and breaks out on null. For
    // example, if button_next and session_header_container are found but space_number is not, the
    // block exits with id set to space_number's ID, none of the nine later views are looked up,
    // and the exception names space_number.
    missingId: {
      // IDs here mix net.cytenix.parkmobilev2.R and the client R; a lookup done with the wrong R
      // class would not find the view and would end binding.
      id = net.cytenix.parkmobilev2.R.id.button_next;
      MaterialButton buttonNext = rootView.findViewById(net.cytenix.parkmobilev2.R.id.button_next);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.session_header_container;
      RelativeLayout sessionHeaderContainer = rootView.findViewById(R.id.session_header_container);
      if (sessionHeaderContainer == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.space_number;
      EditText spaceNumber = rootView.findViewById(net.cytenix.parkmobilev2.R.id.space_number);
      if (spaceNumber == null) {
        break missingId;
      }

      id = R.id.space_number_next_container;
      RelativeLayout spaceNumberNextContainer = rootView.findViewById(R.id.space_number_next_container);
      if (spaceNumberNextContainer == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.space_number_progress;
      ProgressBar spaceNumberProgress = rootView.findViewById(net.cytenix.parkmobilev2.R.id.space_number_progress);
      if (spaceNumberProgress == null) {
        break missingId;
      }

      // The TextInputLayout and the EditText are found independently; bind does not check that one
      // contains the other.
      id = net.cytenix.parkmobilev2.R.id.text_input_layout_space_number;
      TextInputLayout textInputLayoutSpaceNumber = rootView.findViewById(net.cytenix.parkmobilev2.R.id.text_input_layout_space_number);
      if (textInputLayoutSpaceNumber == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.view_session_header_close;
      ImageView viewSessionHeaderClose = rootView.findViewById(net.cytenix.parkmobilev2.R.id.view_session_header_close);
      if (viewSessionHeaderClose == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.view_session_header_location;
      TextView viewSessionHeaderLocation = rootView.findViewById(net.cytenix.parkmobilev2.R.id.view_session_header_location);
      if (viewSessionHeaderLocation == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.view_session_header_zone;
      TextView viewSessionHeaderZone = rootView.findViewById(net.cytenix.parkmobilev2.R.id.view_session_header_zone);
      if (viewSessionHeaderZone == null) {
        break missingId;
      }

      // The remaining three lookups all use the client R, so they depend on that class's IDs
      // matching the inflated layout.
      id = R.id.view_session_header_zone_container;
      LinearLayout viewSessionHeaderZoneContainer = rootView.findViewById(R.id.view_session_header_zone_container);
      if (viewSessionHeaderZoneContainer == null) {
        break missingId;
      }

      id = R.id.view_session_header_zone_label;
      TextView viewSessionHeaderZoneLabel = rootView.findViewById(R.id.view_session_header_zone_label);
      if (viewSessionHeaderZoneLabel == null) {
        break missingId;
      }

      id = R.id.view_session_header_zonespace_container;
      LinearLayout viewSessionHeaderZonespaceContainer = rootView.findViewById(R.id.view_session_header_zonespace_container);
      if (viewSessionHeaderZonespaceContainer == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeds. The root must be a
      // RelativeLayoutWindowInset, or the cast throws ClassCastException.
      return new FragmentSpaceNumberBinding((RelativeLayoutWindowInset) rootView, buttonNext,
          sessionHeaderContainer, spaceNumber, spaceNumberNextContainer, spaceNumberProgress,
          textInputLayoutSpaceNumber, viewSessionHeaderClose, viewSessionHeaderLocation,
          viewSessionHeaderZone, viewSessionHeaderZoneContainer, viewSessionHeaderZoneLabel,
          viewSessionHeaderZonespaceContainer);
    }
    // The numeric ID is turned into its full resource name, so the NullPointerException names the
    // first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
