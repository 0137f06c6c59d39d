/*
 * Supplies the navigation actions a caller can fire from the add promotion screen, as
 * NavDirections objects. This screen declares no actions of its own. Every method forwards its
 * arguments unchanged to the same-named NavGraphDirections method and returns that result, so
 * graph-wide actions can be reached through this class. The class holds no state, so calls may
 * come in any order.
 */
package com.mitavik.android.client.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalAddPromotion;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalAddVehicle;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalGuestPassFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalLoginGraph;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalLoginGraph2;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalNewScanner;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalPreferredMembershipFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalReserveFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalScanner;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalSpaceNumber;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalVehicleListFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalVenueDetailScreenFragment;
import com.mitavik.android.client.NavGraphDirections.ActionGlobalVenueMapFragment;

public class AddPromotionDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private AddPromotionDirections() {
  }

  /**
   * Each method here returns exactly what NavGraphDirections builds. Any defaults, checks or
   * argument keys come from that class, not from this one.
   */
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String parkingZoneUid) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(parkingZoneUid);
  }

  /**
   * The int named boeing is forwarded unchanged, and so is the one in the scanner action below.
   * This class applies no range.
   */
  public static ActionGlobalNewScanner actionGlobalNewScanner(int boeing) {
    return NavGraphDirections.actionGlobalNewScanner(boeing);
  }

  public static ActionGlobalScanner actionGlobalScanner(int boeing) {
    return NavGraphDirections.actionGlobalScanner(boeing);
  }

  /**
   * Both login methods take the same networkCode but return different action types, so callers
   * choose by the destination they need.
   */
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String networkCode) {
    return NavGraphDirections.actionGlobalLoginGraph(networkCode);
  }

  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(@NonNull String networkCode) {
    return NavGraphDirections.actionGlobalLoginGraph2(networkCode);
  }

  /**
   * Methods typed as plain NavDirections expose no setters, so these actions can carry no extra
   * arguments.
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

  public static ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(boolean plate) {
    return NavGraphDirections.actionGlobalVehicleListFragment(plate);
  }

  public static ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * Both floats are forwarded by position. Passing them in the wrong order compiles without
   * complaint, so call sites must keep their order.
   */
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float parkingSessionId,
      float latitude) {
    return NavGraphDirections.actionGlobalReserveFragment(parkingSessionId, latitude);
  }

  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int parkingSessionId) {
    return NavGraphDirections.actionGlobalAddPromotion(parkingSessionId);
  }

  /**
   * The two int parameters are also forwarded by position, so their order at call sites matters.
   */
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int isMapDialog,
      int element) {
    return NavGraphDirections.actionGlobalVenueMapFragment(isMapDialog, element);
  }

  /**
   * The last three actions take no arguments and return the shared graph's directions unchanged.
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
