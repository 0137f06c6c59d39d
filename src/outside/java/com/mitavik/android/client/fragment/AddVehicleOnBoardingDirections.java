/*
 * Supplies the navigation actions for the add-vehicle onboarding screen. Every method returns
 * exactly what the same-named LoginGraphDirections method returns, so this screen takes its
 * actions from that class rather than directly from NavGraphDirections. The list holds one action
 * that the other directions classes here lack, actionLoginGraphPop. It then repeats the same
 * global actions, still typed with the nested NavGraphDirections classes.
 */
package com.mitavik.android.client.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.LoginGraphDirections;
import com.mitavik.android.client.NavGraphDirections;

public class AddVehicleOnBoardingDirections {
  /**
   * The constructor is private, so no instance is made and callers use only the static methods.
   */
  private AddVehicleOnBoardingDirections() {
  }

  /**
   * This is the only method here with no same-named counterpart in AddVehicleDirections or
   * AvailabilityInfoFragmentDirections. It returns the plain NavDirections that
   * LoginGraphDirections gives back.
   */
  @NonNull
  public static NavDirections actionLoginGraphPop() {
    return LoginGraphDirections.actionLoginGraphPop();
  }

  /**
   * Although the call goes through LoginGraphDirections, the declared return type is
   * NavGraphDirections.ActionGlobalSpaceNumber, so the result can be used wherever the same action
   * from the other classes is expected.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return LoginGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return LoginGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String zoneNumber) {
    return LoginGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneNumber);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(
      int placeDetailsRequestId) {
    return LoginGraphDirections.actionGlobalNewScanner(placeDetailsRequestId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int requestId) {
    return LoginGraphDirections.actionGlobalScanner(requestId);
  }

  /**
   * destination is passed on unchanged, so any null check happens in LoginGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String destination) {
    return LoginGraphDirections.actionGlobalLoginGraph(destination);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String accountSource) {
    return LoginGraphDirections.actionGlobalLoginGraph2(accountSource);
  }

  @NonNull
  public static NavDirections actionGlobalPaymentGraph() {
    return LoginGraphDirections.actionGlobalPaymentGraph();
  }

  @NonNull
  public static NavDirections actionGlobalParkFragment() {
    return LoginGraphDirections.actionGlobalParkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalParkingSessionFragment() {
    return LoginGraphDirections.actionGlobalParkingSessionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return LoginGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean viewFull) {
    return LoginGraphDirections.actionGlobalVehicleListFragment(viewFull);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return LoginGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return LoginGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * Takes the same float coordinates as the other directions classes and forwards them without
   * change.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float lat, float lng) {
    return LoginGraphDirections.actionGlobalReserveFragment(lat, lng);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return LoginGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int requestId) {
    return LoginGraphDirections.actionGlobalAddPromotion(requestId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueId, int requestId) {
    return LoginGraphDirections.actionGlobalVenueMapFragment(venueId, requestId);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    return LoginGraphDirections.actionGlobalKillSwitchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return LoginGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  /**
   * This is the last forwarder. To offer another global action from this screen, a method calling
   * the LoginGraphDirections version must be added here.
   */
  @NonNull
  public static NavDirections actionGlobalForceUpdateFragment() {
    return LoginGraphDirections.actionGlobalForceUpdateFragment();
  }
}
