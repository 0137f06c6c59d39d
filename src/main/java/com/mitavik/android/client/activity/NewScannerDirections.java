/*
 * Lists the navigation actions reachable from the new-scanner destination, each as a static
 * factory that returns a NavDirections for a NavController. actionScannerPop is built here from
 * the resource id R.id.action_scanner_pop and carries no arguments. Every other method hands its
 * arguments unchanged to the method of the same name on NavGraphDirections and returns that
 * method's result. Because of this, a caller can use either this class or NavGraphDirections for
 * those global actions.
 */
package com.mitavik.android.client.activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalAddPromotion;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalAddVehicle;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalGuestPassFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalLoginGraph;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalLoginGraph2;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalNewScanner;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalPreferredMembershipFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalReserveFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalScanner;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalSpaceNumber;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalVehicleListFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalVenueDetailScreenFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalVenueMapFragment;
import com.mitavik.android.client.R;

public class NewScannerDirections {
  /**
   * Private, so the class serves only as a holder for static factories.
   */
  private NewScannerDirections() {
  }

  @NonNull
  public static NavDirections actionScannerPop() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_scanner_pop);
  }

  @NonNull
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    // Returns the NavGraphDirections type itself rather than plain NavDirections, so any members
    // of that type stay visible to callers.
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String spaceUuid) {
    // spaceUuid is marked @NonNull here as well as on the call it forwards to.
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(spaceUuid);
  }

  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int scanType) {
    // scanType is passed through as given; this class checks no range.
    return NavGraphDirections.actionGlobalNewScanner(scanType);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int scanType) {
    // Forwards the same int as actionGlobalNewScanner, but returns the ActionGlobalScanner type.
    return NavGraphDirections.actionGlobalScanner(scanType);
  }

  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(@Nullable String startDestination) {
    // startDestination may be null, as the @Nullable annotation allows, and is forwarded as given.
    return NavGraphDirections.actionGlobalLoginGraph(startDestination);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @Nullable String startDestination) {
    // Takes the same nullable parameter as actionGlobalLoginGraph but returns the separate
    // ActionGlobalLoginGraph2 type.
    return NavGraphDirections.actionGlobalLoginGraph2(startDestination);
  }

  @NonNull
  public static NavDirections actionGlobalPaymentGraph() {
    // Declared as plain NavDirections, matching the return type of the method it calls.
    return NavGraphDirections.actionGlobalPaymentGraph();
  }

  @NonNull
  public static NavDirections actionGlobalParkFragment() {
    return NavGraphDirections.actionGlobalParkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalParkingSessionFragment() {
    return NavGraphDirections.actionGlobalParkingSessionFragment();
  }

  @NonNull
  public static ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean viewOnly) {
    // The boolean is forwarded without any check.
    return NavGraphDirections.actionGlobalVehicleListFragment(viewOnly);
  }

  @NonNull
  public static ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  @NonNull
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float argMapMarkerLat,
      float argMapMarkerLon) {
    // Both coordinates are floats and are forwarded in the same order, latitude first.
    return NavGraphDirections.actionGlobalReserveFragment(argMapMarkerLat, argMapMarkerLon);
  }

  @NonNull
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      @IdRes int venueId) {
    // @IdRes marks venueId for lint as a resource id, and the value is forwarded as given.
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static ActionGlobalAddPromotion actionGlobalAddPromotion(@IdRes int venueId) {
    return NavGraphDirections.actionGlobalAddPromotion(venueId);
  }

  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(@IdRes int venueId,
      @IdRes int venueZoneId) {
    // Both ids are forwarded in the order venueId, then venueZoneId.
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, venueZoneId);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    // Takes no arguments and is declared as plain NavDirections, like the two update actions
    // below.
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  @NonNull
  public static NavDirections actionGlobalForceUpdateFragment() {
    // Last of the pass-through factories; like the others, it adds nothing to what
    // NavGraphDirections returns.
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
