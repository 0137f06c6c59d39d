/*
 * Static navigation shortcuts that are reachable from this screen. Every method forwards its
 * arguments unchanged to the same-named method on BmwGraphDirections and returns whatever that
 * method returns. Some return a plain NavDirections, while others return a NavGraphDirections
 * action type. The class has no state and cannot be instantiated, so the methods are called
 * directly on the class.
 */
package com.mitavik.android.client.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.BmwGraphDirections;
import com.mitavik.android.client.NavGraphDirections;

public class BMWConnectedFragmentDirections {
  /**
   * Private constructor, so the class serves only as a holder for its static methods.
   */
  private BMWConnectedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBmwGraphPop2() {
    // Pass the result to a NavController's navigate call; this class builds nothing itself.
    return BmwGraphDirections.actionBmwGraphPop2();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return BmwGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return BmwGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String lotId) {
    // Here lotId is a String, while actionGlobalVenueDetailScreenFragment takes an int lotId, so
    // callers must pass the type each method declares.
    return BmwGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(lotId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int requestCode) {
    // requestCode is passed through untouched; any meaning it has is decided by BmwGraphDirections
    // and the destination.
    return BmwGraphDirections.actionGlobalNewScanner(requestCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int requestCode) {
    return BmwGraphDirections.actionGlobalScanner(requestCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(String page) {
    return BmwGraphDirections.actionGlobalLoginGraph(page);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String page) {
    return BmwGraphDirections.actionGlobalLoginGraph2(page);
  }

  @NonNull
  public static NavDirections actionGlobalPaymentGraph() {
    return BmwGraphDirections.actionGlobalPaymentGraph();
  }

  @NonNull
  public static NavDirections actionGlobalParkFragment() {
    return BmwGraphDirections.actionGlobalParkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalParkingSessionFragment() {
    return BmwGraphDirections.actionGlobalParkingSessionFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return BmwGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean isShowTransaction) {
    // The boolean is forwarded as given; this class applies no default.
    return BmwGraphDirections.actionGlobalVehicleListFragment(isShowTransaction);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return BmwGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return BmwGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float latitude, float longitude) {
    // Coordinates are floats here, so double values must be narrowed by the caller before the
    // call.
    return BmwGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int lotId) {
    return BmwGraphDirections.actionGlobalVenueDetailScreenFragment(lotId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int requestCode) {
    return BmwGraphDirections.actionGlobalAddPromotion(requestCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int requestCode, int latitude) {
    // The second int is forwarded in the same position under the name latitude; keep the argument
    // order when calling.
    return BmwGraphDirections.actionGlobalVenueMapFragment(requestCode, latitude);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    return BmwGraphDirections.actionGlobalKillSwitchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return BmwGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  @NonNull
  public static NavDirections actionGlobalForceUpdateFragment() {
    return BmwGraphDirections.actionGlobalForceUpdateFragment();
  }
}
