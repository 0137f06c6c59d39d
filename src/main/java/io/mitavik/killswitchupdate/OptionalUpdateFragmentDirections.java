/*
 * Lets the optional-update screen build the app's global navigation actions through its own
 * directions class instead of NavGraphDirections directly. Each static method forwards its
 * parameters unchanged to the NavGraphDirections method of the same name and returns that object
 * as is. Ids, stored arguments and defaults therefore come from NavGraphDirections. Return types
 * mirror NavGraphDirections: several actions have dedicated nested types, the others are plain
 * NavDirections. No fields exist, so calls share no state and may happen in any order.
 */
package io.mitavik.killswitchupdate;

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

public class OptionalUpdateFragmentDirections {
  /**
   * Private constructor; only the static members are meant to be used.
   */
  private OptionalUpdateFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String zoneId) {
    // The zone id string is not checked here, so an empty or null value reaches NavGraphDirections
    // as is.
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneId);
  }

  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int source) {
    return NavGraphDirections.actionGlobalNewScanner(source);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int source) {
    // Same int parameter as actionGlobalNewScanner above, but a distinct result type; choose by
    // the destination wanted.
    return NavGraphDirections.actionGlobalScanner(source);
  }

  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(String source) {
    return NavGraphDirections.actionGlobalLoginGraph(source);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String source) {
    // Shares its String signature with actionGlobalLoginGraph, so only the method name tells the
    // two apart at the call site.
    return NavGraphDirections.actionGlobalLoginGraph2(source);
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
    // Takes no arguments, yet is typed as ActionGlobalAddVehicle because NavGraphDirections
    // returns that nested type.
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean fromHome) {
    return NavGraphDirections.actionGlobalVehicleListFragment(fromHome);
  }

  @NonNull
  public static ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  @NonNull
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float latitude,
      float longitude) {
    // Floats keep roughly seven significant digits, so 37.774929 may come back as about 37.77493;
    // latitude is first, longitude second.
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  @NonNull
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int promoId) {
    // promoId passes through as an int, and no check on it is made here.
    return NavGraphDirections.actionGlobalAddPromotion(promoId);
  }

  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int areaOrContourId,
      int venueId) {
    // areaOrContourId comes before venueId; both are ints, so a swapped call compiles without
    // warning.
    return NavGraphDirections.actionGlobalVenueMapFragment(areaOrContourId, venueId);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    return NavGraphDirections.actionGlobalKillSwitchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOptionalUpdateFragment() {
    // The update and kill-switch actions are reachable from here as well, with the same signatures
    // as in the other two update-screen classes.
    return NavGraphDirections.actionGlobalOptionalUpdateFragment();
  }

  @NonNull
  public static NavDirections actionGlobalForceUpdateFragment() {
    return NavGraphDirections.actionGlobalForceUpdateFragment();
  }
}
