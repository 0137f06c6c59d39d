/*
 * Gives the availability-info screen its navigation actions. Each static method returns exactly
 * what the same-named NavGraphDirections method returns for the same arguments. There is no local
 * action, and the methods are the same global ones that AddVehicleDirections forwards, so both
 * screens share this set of routes. The result goes to a navigation controller, which uses the
 * action id to pick the destination and the argument Bundle for it.
 */
package com.mitavik.android.client.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class AvailabilityInfoFragmentDirections {
  /**
   * The constructor is private, so the class is never instantiated and exists only for its static
   * methods.
   */
  private AvailabilityInfoFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  /**
   * zoneNumber is annotated non-null, but this method only passes it on, so any null check is left
   * to NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String zoneNumber) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneNumber);
  }

  /**
   * This action takes placeDetailsRequestId, while actionGlobalScanner below takes requestId. They
   * are separate actions with separate methods, so the caller must pick the right one.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(
      int placeDetailsRequestId) {
    return NavGraphDirections.actionGlobalNewScanner(placeDetailsRequestId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int requestId) {
    return NavGraphDirections.actionGlobalScanner(requestId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String destination) {
    return NavGraphDirections.actionGlobalLoginGraph(destination);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String accountSource) {
    return NavGraphDirections.actionGlobalLoginGraph2(accountSource);
  }

  /**
   * This method, and the others here declared to return NavDirections, give the caller only the
   * interface, with no nested NavGraphDirections type to work with.
   */
  @NonNull
  public static NavDirections actionGlobalPaymentGraph() {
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
  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean viewFull) {
    return NavGraphDirections.actionGlobalVehicleListFragment(viewFull);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * lat and lng are float, so coordinates held as double lose precision when they are passed in.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float lat, float lng) {
    return NavGraphDirections.actionGlobalReserveFragment(lat, lng);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int requestId) {
    return NavGraphDirections.actionGlobalAddPromotion(requestId);
  }

  /**
   * venueId comes before requestId. Both are int, so calling with the two swapped still compiles
   * without error.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueId, int requestId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, requestId);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  /**
   * This is the last of the forwarders, and like the two before it, it takes no arguments and
   * returns plain NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalForceUpdateFragment() {
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
