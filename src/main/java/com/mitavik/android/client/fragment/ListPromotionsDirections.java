/*
 * Gives the promotions-list screen one place to get directions for the app-wide navigation
 * actions; it declares no local actions. Every method is a static pass-through to
 * NavGraphDirections that forwards its arguments unchanged and returns that class's result. This
 * class holds no state and adds no checks.
 */
package com.mitavik.android.client.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ListPromotionsDirections {
  /**
   * The private constructor leaves the class as a holder of static factories that is never
   * instantiated.
   */
  private ListPromotionsDirections() {
  }

  @NonNull
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    // Parameterless actions forward nothing, so any argument defaults come from
    // NavGraphDirections, not from this class.
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String onDemandReferenceId) {
    // @NonNull is only a lint hint. A null passed at runtime reaches NavGraphDirections untouched,
    // because this method checks nothing.
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(onDemandReferenceId);
  }

  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int showValidationResult) {
    // showValidationResult is forwarded as a raw int, so this method enforces no range on it.
    return NavGraphDirections.actionGlobalNewScanner(showValidationResult);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int showValidationResult) {
    return NavGraphDirections.actionGlobalScanner(showValidationResult);
  }

  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(@Nullable String promoCode) {
    // promoCode is marked @Nullable, so passing null is an accepted call and is forwarded as null.
    return NavGraphDirections.actionGlobalLoginGraph(promoCode);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(@Nullable String promoCode) {
    return NavGraphDirections.actionGlobalLoginGraph2(promoCode);
  }

  @NonNull
  public static NavDirections actionGlobalPaymentGraph() {
    return NavGraphDirections.actionGlobalPaymentGraph();
  }

  @NonNull
  public static NavDirections actionGlobalParkFragment() {
    return NavGraphDirections.actionGlobalParkFragment();
  }

  @NonNull
  public static NavDirections actionGlobalParkingSessionFragment() {
    return NavGraphDirections.actionGlobalParkingSessionFragment();
  }

  @NonNull
  public static ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean fromMoreNavigation) {
    // Both true and false are forwarded as given, and the method supplies no value of its own.
    return NavGraphDirections.actionGlobalVehicleListFragment(fromMoreNavigation);
  }

  @NonNull
  public static ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  @NonNull
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float lat, float lng) {
    // lat and lng are floats, which keep about seven significant digits. A latitude such as
    // 37.774929 therefore survives only to roughly the fifth or sixth decimal place.
    return NavGraphDirections.actionGlobalReserveFragment(lat, lng);
  }

  @NonNull
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int venueId) {
    return NavGraphDirections.actionGlobalAddPromotion(venueId);
  }

  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int searchZone,
      int searchTime) {
    // The first int is searchZone and the second is searchTime. Swapping them still compiles,
    // since both are int, so argument order must be kept by hand.
    return NavGraphDirections.actionGlobalVenueMapFragment(searchZone, searchTime);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    // This action and the two update actions below take no arguments. They are typed as the plain
    // NavDirections interface, which exposes only an action id and an argument bundle.
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  @NonNull
  public static NavDirections actionGlobalForceUpdateFragment() {
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
