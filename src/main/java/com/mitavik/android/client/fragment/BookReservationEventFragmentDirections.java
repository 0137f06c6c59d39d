/*
 * Exposes the app-wide navigation actions from NavGraphDirections under this fragment's own class
 * name, so callers can write BookReservationEventFragmentDirections.actionGlobalX(...). Each
 * method is a static one-line pass-through: it forwards its arguments unchanged and returns what
 * NavGraphDirections builds, ready to hand to a NavController. No state is kept, and no call order
 * matters.
 */
package com.mitavik.android.client.fragment;

import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class BookReservationEventFragmentDirections {
  /**
   * Private so the class is never instantiated; its members are only reached statically.
   */
  private BookReservationEventFragmentDirections() {
  }

  /**
   * Each return type is copied from the matching NavGraphDirections method and must stay in step
   * with it, or this delegate stops compiling.
   */
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String zoneId) {
    // The zone id is passed through as given; null is neither checked nor replaced here.
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneId);
  }

  /**
   * The int code is forwarded without any range check.
   */
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int scannerType) {
    return NavGraphDirections.actionGlobalNewScanner(scannerType);
  }

  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int scannerType) {
    return NavGraphDirections.actionGlobalScanner(scannerType);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(String url) {
    return NavGraphDirections.actionGlobalLoginGraph(url);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String action) {
    return NavGraphDirections.actionGlobalLoginGraph2(action);
  }

  /**
   * The no-argument actions are typed as plain NavDirections, so through this type callers can
   * read only the action id and the arguments Bundle.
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
      boolean isMultipleSelection) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isMultipleSelection);
  }

  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float lat, float lon) {
    // The coordinates are floats, which keep about seven significant digits; near 40 degrees that
    // means steps of roughly 0.000004, so a double passed in loses precision here.
    return NavGraphDirections.actionGlobalReserveFragment(lat, lon);
  }

  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int eventFromDeepLink) {
    return NavGraphDirections.actionGlobalAddPromotion(eventFromDeepLink);
  }

  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int eventIdFromDeepLink, int userRole) {
    // Both ints are forwarded in this order; swapping eventIdFromDeepLink and userRole would still
    // compile, because they share a type.
    return NavGraphDirections.actionGlobalVenueMapFragment(eventIdFromDeepLink, userRole);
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
