/*
 * Supplies the navigation actions available from the registration screen. Two actions belong to
 * this screen and are built directly from action ids; every other factory forwards to
 * LoginGraphDirections with its arguments unchanged. Those forwarded factories still return
 * NavGraphDirections' nested action types, so LoginGraphDirections hands back the same objects the
 * top-level graph produces. Because of that, a change to a global action's arguments has to match
 * across the directions classes that forward it.
 */
package com.mitavik.android.client.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.LoginGraphDirections;
import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.R;

public class RegistrationFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private RegistrationFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id with an empty arguments bundle, which is
   * why these two local actions take no parameters.
   */
  public static NavDirections actionRegistrationFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_forgotPasswordFragment);
  }

  /**
   * Also id-only; the action id resource must exist in the navigation graph, or navigating with it
   * fails at run time.
   */
  public static NavDirections actionRegistrationFragmentToAddVehicleOnBoarding() {
    return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_addVehicleOnBoarding);
  }

  /**
   * Forwarded to the login graph's own pop action rather than built here, so the graph decides
   * where back navigation leads.
   */
  public static NavDirections actionLoginGraphPop() {
    return LoginGraphDirections.actionLoginGraphPop();
  }

  /**
   * From here on each factory forwards to LoginGraphDirections under the same name.
   */
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return LoginGraphDirections.actionGlobalSpaceNumber();
  }

  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return LoginGraphDirections.actionGlobalGuestPassFragment();
  }

  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String id) {
    return LoginGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(id);
  }

  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int appName) {
    return LoginGraphDirections.actionGlobalNewScanner(appName);
  }

  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int appName) {
    return LoginGraphDirections.actionGlobalScanner(appName);
  }

  /**
   * msg is passed on unchanged, including null; no check is made here.
   */
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(String msg) {
    return LoginGraphDirections.actionGlobalLoginGraph(msg);
  }

  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String msg) {
    return LoginGraphDirections.actionGlobalLoginGraph2(msg);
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

  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean isDefaultMode) {
    return LoginGraphDirections.actionGlobalVehicleListFragment(isDefaultMode);
  }

  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    return LoginGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return LoginGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * Latitude and longitude stay floats and are not validated or converted on the way through.
   */
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(float latitude,
      float longitude) {
    return LoginGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int id) {
    return LoginGraphDirections.actionGlobalVenueDetailScreenFragment(id);
  }

  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(int id) {
    return LoginGraphDirections.actionGlobalAddPromotion(id);
  }

  /**
   * Argument order is venueId then mapId; both are ints, so a swap would not be caught by the
   * compiler.
   */
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int venueId, int mapId) {
    return LoginGraphDirections.actionGlobalVenueMapFragment(venueId, mapId);
  }

  public static NavDirections actionGlobalKillSwitchFragment() {
    return LoginGraphDirections.actionGlobalKillSwitchFragment();
  }

  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return LoginGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  /**
   * Final forwarded action; the set matches the confirmation screen's global actions one for one.
   */
  public static NavDirections actionGlobalForceUpdateFragment() {
    return LoginGraphDirections.actionGlobalForceUpdateFragment();
  }
}
