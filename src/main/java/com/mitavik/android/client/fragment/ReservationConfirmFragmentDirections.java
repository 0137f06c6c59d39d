/*
 * Gives the reservation confirmation screen its set of navigation actions, each forwarding its
 * arguments unchanged to the same-named factory on NavGraphDirections and returning that factory's
 * result. The class defines no actions of its own, so a change to an action's arguments or
 * destination is made in NavGraphDirections, not here.
 */
package com.mitavik.android.client.fragment;

import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class ReservationConfirmFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private ReservationConfirmFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String id) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(id);
  }

  /**
   * The int is passed straight through; this class attaches no meaning to it.
   */
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int appName) {
    return NavGraphDirections.actionGlobalNewScanner(appName);
  }

  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int appName) {
    return NavGraphDirections.actionGlobalScanner(appName);
  }

  /**
   * msg is forwarded as given, including null, since no check is made here.
   */
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(String msg) {
    return NavGraphDirections.actionGlobalLoginGraph(msg);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String msg) {
    return NavGraphDirections.actionGlobalLoginGraph2(msg);
  }

  /**
   * Factories whose NavGraphDirections counterpart returns plain NavDirections keep that type;
   * those returning a nested action class keep the nested type.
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
      boolean isDefaultMode) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isDefaultMode);
  }

  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * Coordinates are floats and pass through without any range check or conversion.
   */
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(float latitude,
      float longitude) {
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int id) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(id);
  }

  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(int id) {
    return NavGraphDirections.actionGlobalAddPromotion(id);
  }

  /**
   * Both ints must be given in the order venueId then mapId; swapping them would still compile,
   * because the types match.
   */
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int venueId, int mapId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, mapId);
  }

  public static NavDirections actionGlobalKillSwitchFragment() {
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  /**
   * Last of the forwarded actions; the list mirrors the one exposed on the registration screen's
   * directions.
   */
  public static NavDirections actionGlobalForceUpdateFragment() {
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
