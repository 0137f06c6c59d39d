/*
 * Exposes the app's global navigation actions as static methods of this class. Each method passes
 * its arguments unchanged to the method of the same name on NavGraphDirections and returns what
 * that call returns. Target destinations, argument keys and defaults therefore all live in
 * NavGraphDirections. No state is kept here and no argument is checked, so any value a caller
 * passes reaches the action object as given.
 */
package com.mitavik.android.features.urlswitcher;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class ModernUrlChangerFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class serves only as a holder for its
   * static methods.
   */
  private ModernUrlChangerFragmentDirections() {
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

  /**
   * The int is forwarded untouched, so any value, including zero or a negative number, reaches the
   * action without a range check.
   */
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(
      int scanRequestType) {
    return NavGraphDirections.actionGlobalNewScanner(scanRequestType);
  }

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
   * The declared return type is plain NavDirections, so callers see only that interface's members,
   * whatever concrete object NavGraphDirections hands back.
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
   * The coordinates travel as float. Near 45 degrees adjacent float values are 2^-18, about 3.8e-6
   * degrees, apart, so finer precision in a double is rounded before it gets here.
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
   * Both arguments are ints passed in the same positions, so swapping venueId and fetaureFlag at a
   * call site compiles but sends the wrong values.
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
