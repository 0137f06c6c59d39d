/*
 * Lets code tied to this screen reach the global navigation actions through static calls on this
 * class. Every method is a one-line pass-through to the matching NavGraphDirections method, with
 * the same parameters in the same order and the same result returned. Changing a destination or
 * its arguments is done in NavGraphDirections, and the change shows up here automatically. Nothing
 * here holds state or checks input.
 */
package com.mitavik.android.features.urlswitcher;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class UrlChangerFragmentDirections {
  /**
   * Private so that no instance can be made; only the static methods are meant to be used.
   */
  private UrlChangerFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String ODZInfo) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(ODZInfo);
  }

  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(
      int scanRequestType) {
    return NavGraphDirections.actionGlobalNewScanner(scanRequestType);
  }

  /**
   * This action and actionGlobalNewScanner both take a scan request type, but they call different
   * NavGraphDirections methods, so picking one over the other changes the action built.
   */
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int scanRequestType) {
    return NavGraphDirections.actionGlobalScanner(scanRequestType);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String destination) {
    return NavGraphDirections.actionGlobalLoginGraph(destination);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String destination) {
    return NavGraphDirections.actionGlobalLoginGraph2(destination);
  }

  /**
   * Typed as NavDirections rather than a specific nested type, so the caller cannot use any
   * members that the concrete result may add.
   */
  public static NavDirections actionGlobalPaymentGraph() {
    return NavGraphDirections.actionGlobalPaymentGraph();
  }

  public static NavDirections actionGlobalParkFragment() {
    return NavGraphDirections.actionGlobalParkFragment();
  }

  public static NavDirections actionGlobalParkingSessionFragment() {
    return NavGraphDirections.actionGlobalParkingSessionFragment();
  }

  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean isSelectionMode) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isSelectionMode);
  }

  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * Latitude comes first and longitude second, and both are floats, so the compiler cannot catch a
   * swapped pair.
   */
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float lat, float lon) {
    return NavGraphDirections.actionGlobalReserveFragment(lat, lon);
  }

  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int createOrUpdate) {
    return NavGraphDirections.actionGlobalAddPromotion(createOrUpdate);
  }

  /**
   * The values are forwarded in the order venueId, then fetaureFlag; both are ints with no range
   * check at this point.
   */
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueId, int fetaureFlag) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, fetaureFlag);
  }

  public static NavDirections actionGlobalKillSwitchFragment() {
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  public static NavDirections actionGlobalForceUpdateFragment() {
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
