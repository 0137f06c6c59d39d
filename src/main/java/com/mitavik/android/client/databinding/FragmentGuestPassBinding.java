/*
 * Binds the guest-pass layout, whose RelativeLayout root holds a code entry field with its
 * TextInputLayout wrapper, a submit button, a back button, a no-pass text, a current-location
 * header with a label and a text, and a progress bar. inflate builds R.layout.fragment_guest_pass
 * and passes the root to bind. bind finds the nine views one by one and fails on the first one
 * that is absent. Callers read the views through the public final fields; nothing in this class
 * sets text, listeners or visibility.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class FragmentGuestPassBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and the view that all nine lookups search in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonGuestPassSubmit;

  @NonNull
  public final TextView clickNoGuestPass;

  @NonNull
  public final ImageButton guestPassBackButton;

  @NonNull
  public final EditText guestPassCodeInput;

  @NonNull
  public final LinearLayout guestPassCurrentLocationHeader;

  @NonNull
  public final TextView guestPassCurrentLocationLabel;

  @NonNull
  public final TextView guestPassCurrentLocationText;

  @NonNull
  public final ProgressBar guestPassProgress;

  @NonNull
  public final TextInputLayout textInputGuestPassCode;

  /**
   * Takes views that bind has already checked for null; the constructor only stores them.
   */
  private FragmentGuestPassBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonGuestPassSubmit, @NonNull TextView clickNoGuestPass,
      @NonNull ImageButton guestPassBackButton, @NonNull EditText guestPassCodeInput,
      @NonNull LinearLayout guestPassCurrentLocationHeader,
      @NonNull TextView guestPassCurrentLocationLabel,
      @NonNull TextView guestPassCurrentLocationText, @NonNull ProgressBar guestPassProgress,
      @NonNull TextInputLayout textInputGuestPassCode) {
    this.rootView = rootView;
    this.buttonGuestPassSubmit = buttonGuestPassSubmit;
    this.clickNoGuestPass = clickNoGuestPass;
    this.guestPassBackButton = guestPassBackButton;
    this.guestPassCodeInput = guestPassCodeInput;
    this.guestPassCurrentLocationHeader = guestPassCurrentLocationHeader;
    this.guestPassCurrentLocationLabel = guestPassCurrentLocationLabel;
    this.guestPassCurrentLocationText = guestPassCurrentLocationText;
    this.guestPassProgress = guestPassProgress;
    this.textInputGuestPassCode = textInputGuestPassCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching, when asked, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guest_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are drawn from both net.cytenix.parkmobilev2.R and this package's R; the location
      // header and label fields use the latter.
      id = net.cytenix.parkmobilev2.R.id.button_guest_pass_submit;
      // The order of lookups decides which id is reported when several views are missing: only the
      // first missing one is named, so with both the submit button and the progress bar absent,
      // the message names button_guest_pass_submit.
      MaterialButton buttonGuestPassSubmit = rootView.findViewById(id);
      if (buttonGuestPassSubmit == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.click_no_guest_pass;
      TextView clickNoGuestPass = rootView.findViewById(id);
      if (clickNoGuestPass == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.guest_pass_back_button;
      ImageButton guestPassBackButton = rootView.findViewById(id);
      if (guestPassBackButton == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.guest_pass_code_input;
      EditText guestPassCodeInput = rootView.findViewById(id);
      if (guestPassCodeInput == null) {
        break missingId;
      }
      // If the view with this id is not a LinearLayout, the assignment fails with
      // ClassCastException before the null check is reached.
      id = R.id.guest_pass_current_location_header;
      LinearLayout guestPassCurrentLocationHeader = rootView.findViewById(id);
      if (guestPassCurrentLocationHeader == null) {
        break missingId;
      }
      id = R.id.guest_pass_current_location_label;
      TextView guestPassCurrentLocationLabel = rootView.findViewById(id);
      if (guestPassCurrentLocationLabel == null) {
        break missingId;
      }
      id = R.id.guest_pass_current_location_text;
      TextView guestPassCurrentLocationText = rootView.findViewById(id);
      if (guestPassCurrentLocationText == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.guest_pass_progress;
      ProgressBar guestPassProgress = rootView.findViewById(id);
      if (guestPassProgress == null) {
        break missingId;
      }
      id = net.cytenix.parkmobilev2.R.id.text_input_guest_pass_code;
      TextInputLayout textInputGuestPassCode = rootView.findViewById(id);
      if (textInputGuestPassCode == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a RelativeLayout. The arguments must follow
      // the constructor's parameter order, which includes two TextViews in a row after the header.
      return new FragmentGuestPassBinding((RelativeLayout) rootView, buttonGuestPassSubmit,
          clickNoGuestPass, guestPassBackButton, guestPassCodeInput, guestPassCurrentLocationHeader,
          guestPassCurrentLocationLabel, guestPassCurrentLocationText, guestPassProgress,
          textInputGuestPassCode);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
