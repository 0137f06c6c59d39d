/*
 * Lists the navigation actions open to the extend confirmation screen. Each static method calls
 * the NavGraphDirections method of the same name with the same arguments and returns what it gets
 * back. The class holds no fields, and no method depends on another, so they can be called in any
 * order. All the actions are graph-level ones, and this screen defines none of its own.
 */
package com.mitavik.android.client.fragment;

import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

public class ExtendConfirmationFragmentDirections {
  /**
   * The constructor is private because the class only holds static factory methods.
   */
  private ExtendConfirmationFragmentDirections() {
  }

  /**
   * The result type is the NavGraphDirections action class, exactly as that method declares it.
   */
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String licensePlateNumber) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(licensePlateNumber);
  }

  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int sessionId) {
    return NavGraphDirections.actionGlobalNewScanner(sessionId);
  }

  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int sessionId) {
    return NavGraphDirections.actionGlobalScanner(sessionId);
  }

  /**
   * The two login actions both take a userName string and differ only in which NavGraphDirections
   * method they reach.
   */
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(String userName) {
    return NavGraphDirections.actionGlobalLoginGraph(userName);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      String userName) {
    return NavGraphDirections.actionGlobalLoginGraph2(userName);
  }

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

  /**
   * isStartSession is forwarded unchanged, and this code adds no meaning to the flag.
   */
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
   * latitude and longitude are passed through in that order, both as floats, with no range check.
   */
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float latitude, float longitude) {
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  /**
   * venueProductId is forwarded untouched here, and the venue map action below forwards it the
   * same way.
   */
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int venueProductId) {
    return NavGraphDirections.actionGlobalAddPromotion(venueProductId);
  }

  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueProductId, int walletItemId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueProductId, walletItemId);
  }

  public static NavDirections actionGlobalKillSwitchFragment() {
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  /**
   * The update and kill-switch actions need no data, which is why they return plain NavDirections.
   */
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  public static NavDirections actionGlobalForceUpdateFragment() {
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
