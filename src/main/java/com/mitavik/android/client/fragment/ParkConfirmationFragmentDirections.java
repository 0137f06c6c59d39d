/*
 * Lists the navigation actions available from the park confirmation screen, all of them global
 * actions forwarded unchanged to NavGraphDirections. No local action or argument class is declared
 * here, so every action id, argument key and null check comes from NavGraphDirections. These
 * nineteen methods match, one for one, the global methods in
 * OnDemandZoneDetailInfoFragmentDirections.
 */
package com.mitavik.android.client.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class ParkConfirmationFragmentDirections {
  /**
   * Private, so the class can't be instantiated and serves only its static factories.
   */
  private ParkConfirmationFragmentDirections() {
  }

  /**
   * Each factory below returns the exact object NavGraphDirections builds, without adding or
   * changing any argument.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String internalZoneCode) {
    // The zone code goes through unchanged; any null check happens inside NavGraphDirections.
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(internalZoneCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int vehicleId) {
    return NavGraphDirections.actionGlobalNewScanner(vehicleId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int vehicleId) {
    return NavGraphDirections.actionGlobalScanner(vehicleId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String navigationFrom) {
    // The two login actions differ only in the single string they carry: navigationFrom here,
    // email in the next.
    return NavGraphDirections.actionGlobalLoginGraph(navigationFrom);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String email) {
    return NavGraphDirections.actionGlobalLoginGraph2(email);
  }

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
      boolean continueIfOnlyOne) {
    // The boolean is passed through as given, with no default chosen here.
    return NavGraphDirections.actionGlobalVehicleListFragment(continueIfOnlyOne);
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

  @NonNull
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float latitude, float longitude) {
    // The coordinates are floats and get no range check at this level.
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    // The venue id is passed on unchanged; zero or negative values are not rejected here.
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(int type) {
    return NavGraphDirections.actionGlobalAddPromotion(type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int startDate, int endDate) {
    // startDate and endDate are plain ints, and their order isn't checked here.
    return NavGraphDirections.actionGlobalVenueMapFragment(startDate, endDate);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    // These last three return plain NavDirections and carry no arguments.
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  @NonNull
  public static NavDirections actionGlobalForceUpdateFragment() {
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
