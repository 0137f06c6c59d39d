/*
 * Gives typed access to the fragment_extend_confirmation layout, which has six child views under a
 * CoordinatorLayout root. The children are a MaterialButton, a LinearLayout, a ProgressBar, two
 * RelativeLayouts and a VehicleLPN. Both inflate overloads build the tree without attaching it
 * during inflation, attach it on request, then call bind. bind resolves the six children in field
 * order and builds the binding only when all are present. When one is absent, it throws naming the
 * first missing id.
 */
package com.mitavik.android.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.mitavik.android.client.R;
import com.mitavik.android.client.views.VehicleLPN;

public final class FragmentExtendConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonPark;

  @NonNull
  public final LinearLayout confirmationCards;

  @NonNull
  public final ProgressBar extendConfirmationLoader;

  @NonNull
  public final RelativeLayout extendParking;

  @NonNull
  public final RelativeLayout extendParkingDetailButton;

  /**
   * Typed as the app's own VehicleLPN view, so the view found under vehicle_lpn must be an
   * instance of that class.
   */
  @NonNull
  public final VehicleLPN vehicleLpn;

  private FragmentExtendConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonPark, @NonNull LinearLayout confirmationCards,
      @NonNull ProgressBar extendConfirmationLoader, @NonNull RelativeLayout extendParking,
      @NonNull RelativeLayout extendParkingDetailButton, @NonNull VehicleLPN vehicleLpn) {
    this.rootView = rootView;
    this.buttonPark = buttonPark;
    this.confirmationCards = confirmationCards;
    this.extendConfirmationLoader = extendConfirmationLoader;
    this.extendParking = extendParking;
    this.extendParkingDetailButton = extendParkingDetailButton;
    this.vehicleLpn = vehicleLpn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CoordinatorLayout root that bind casts; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_extend_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Four ids here come from net.cytenix.parkmobilev2.R: button_park, confirmation_cards,
      // extend_confirmation_loader and vehicle_lpn. The two extend_parking ids use this package's
      // R, and each must match the layout.
      id = net.cytenix.parkmobilev2.R.id.button_park;
      MaterialButton buttonPark = rootView.findViewById(id);
      if (buttonPark == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.confirmation_cards;
      LinearLayout confirmationCards = rootView.findViewById(id);
      if (confirmationCards == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.extend_confirmation_loader;
      ProgressBar extendConfirmationLoader = rootView.findViewById(id);
      if (extendConfirmationLoader == null) {
        break missingId;
      }

      // findViewById also casts to the declared type, so a view under this id that is not a
      // RelativeLayout throws ClassCastException rather than taking the missing-view path.
      id = R.id.extend_parking;
      RelativeLayout extendParking = rootView.findViewById(id);
      if (extendParking == null) {
        break missingId;
      }

      id = R.id.extend_parking_detail_button;
      RelativeLayout extendParkingDetailButton = rootView.findViewById(id);
      if (extendParkingDetailButton == null) {
        break missingId;
      }

      id = net.cytenix.parkmobilev2.R.id.vehicle_lpn;
      VehicleLPN vehicleLpn = rootView.findViewById(id);
      if (vehicleLpn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast needs the layout's
      // root to be a CoordinatorLayout.
      return new FragmentExtendConfirmationBinding((CoordinatorLayout) rootView, buttonPark,
          confirmationCards, extendConfirmationLoader, extendParking, extendParkingDetailButton,
          vehicleLpn);
    }
    // Reached only through a break, so id is the first absent view. Example: if extend_parking is
    // missing, the message names it, and extend_parking_detail_button and vehicle_lpn are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
