/*
 * Gives the debug panel screen its navigation actions. Each one is a static method that calls the
 * NavGraphDirections method of the same name with the same arguments and returns the result
 * unchanged, for use with a NavController. The class keeps no state, and its methods can be called
 * in any order. Every action here is a graph-level one, and none is defined for this screen alone.
 */
package com.mitavik.android.client.fragment;

import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class DebugPanelFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, so only its static methods
   * are used.
   */
  private DebugPanelFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  /**
   * The plate string is passed on as given, with no null or format check at this level.
   */
  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String licensePlateNumber) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(licensePlateNumber);
  }

  /**
   * sessionId is forwarded unchanged, and no range check is made here.
   */
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int sessionId) {
    return NavGraphDirections.actionGlobalNewScanner(sessionId);
  }

  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int sessionId) {
    return NavGraphDirections.actionGlobalScanner(sessionId);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(String userName) {
    return NavGraphDirections.actionGlobalLoginGraph(userName);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      String userName) {
    return NavGraphDirections.actionGlobalLoginGraph2(userName);
  }

  /**
   * Actions that take no argument mostly return plain NavDirections. Those with arguments, and a
   * few without, such as add vehicle, return the specific NavGraphDirections class that the called
   * method declares.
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
      boolean isStartSession) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isStartSession);
  }

  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * Coordinates are floats, so a caller holding doubles must narrow them before this call.
   */
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float latitude, float longitude) {
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int venueProductId) {
    return NavGraphDirections.actionGlobalAddPromotion(venueProductId);
  }

  /**
   * Both parameters are ints, so swapping venueProductId and walletItemId still compiles but sends
   * the wrong values.
   */
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueProductId, int walletItemId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueProductId, walletItemId);
  }

  /**
   * The last three actions take no data and return whatever NavDirections NavGraphDirections
   * builds for them.
   */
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
