/*
 * Supplies the navigation actions for the forgot password screen. Each static method forwards to
 * the LoginGraphDirections method of the same name rather than to NavGraphDirections. Apart from
 * the pop action, each declares a NavGraphDirections action class or plain NavDirections as its
 * return type, so the LoginGraphDirections methods return values of those types. The class keeps
 * no state, and its methods can be called in any order.
 */
package com.mitavik.android.client.fragment;

import androidx.navigation.NavDirections;

import com.mitavik.android.client.LoginGraphDirections;
import com.mitavik.android.client.NavGraphDirections;

public class ForgotPasswordFragmentDirections {
  /**
   * The constructor is private because only the static factories are meant for use.
   */
  private ForgotPasswordFragmentDirections() {
  }

  /**
   * This is the only action whose name ties it to the login graph rather than the global set; it
   * takes no argument and returns plain NavDirections.
   */
  public static NavDirections actionLoginGraphPop() {
    return LoginGraphDirections.actionLoginGraphPop();
  }

  /**
   * Each remaining method goes through LoginGraphDirections, yet declares the NavGraphDirections
   * action class or plain NavDirections as its return type.
   */
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return LoginGraphDirections.actionGlobalSpaceNumber();
  }

  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return LoginGraphDirections.actionGlobalGuestPassFragment();
  }

  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String licensePlateNumber) {
    return LoginGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(licensePlateNumber);
  }

  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int sessionId) {
    return LoginGraphDirections.actionGlobalNewScanner(sessionId);
  }

  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int sessionId) {
    return LoginGraphDirections.actionGlobalScanner(sessionId);
  }

  /**
   * The userName given here is passed on exactly as received.
   */
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(String userName) {
    return LoginGraphDirections.actionGlobalLoginGraph(userName);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      String userName) {
    return LoginGraphDirections.actionGlobalLoginGraph2(userName);
  }

  public static NavDirections actionGlobalPaymentGraph() {
    return LoginGraphDirections.actionGlobalPaymentGraph();
  }

  public static NavDirections actionGlobalParkFragment() {
    return LoginGraphDirections.actionGlobalParkFragment();
  }

  public static NavDirections actionGlobalParkingSessionFragment() {
    return LoginGraphDirections.actionGlobalParkingSessionFragment();
  }

  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return LoginGraphDirections.actionGlobalAddVehicle();
  }

  /**
   * isStartSession is forwarded without change.
   */
  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean isStartSession) {
    return LoginGraphDirections.actionGlobalVehicleListFragment(isStartSession);
  }

  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    return LoginGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return LoginGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * latitude and longitude are forwarded in that order, both as floats.
   */
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float latitude, float longitude) {
    return LoginGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return LoginGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int venueProductId) {
    return LoginGraphDirections.actionGlobalAddPromotion(venueProductId);
  }

  /**
   * Both are ints, so swapping venueProductId and walletItemId compiles but passes the wrong
   * values.
   */
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueProductId, int walletItemId) {
    return LoginGraphDirections.actionGlobalVenueMapFragment(venueProductId, walletItemId);
  }

  public static NavDirections actionGlobalKillSwitchFragment() {
    return LoginGraphDirections.actionGlobalKillSwitchFragment();
  }

  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return LoginGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  /**
   * Returns whatever NavDirections LoginGraphDirections builds for the force update action.
   */
  public static NavDirections actionGlobalForceUpdateFragment() {
    return LoginGraphDirections.actionGlobalForceUpdateFragment();
  }
}
