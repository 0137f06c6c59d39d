/*
 * Makes the global navigation actions of NavGraphDirections callable through the kill-switch
 * screen's own directions class. Every method is a one-line pass-through: it hands its arguments,
 * in order and unchanged, to the NavGraphDirections method of the same name and returns that
 * result without wrapping it. Destination ids, argument bundles and any defaults are therefore
 * decided by NavGraphDirections, not here. The class holds no fields, so nothing is shared between
 * calls and no call order is required.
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

public class KillSwitchFragmentDirections {
  /**
   * The constructor is private, so the static methods are the only way in.
   */
  private KillSwitchFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    // Takes no arguments, yet is returned as its own nested type rather than plain NavDirections,
    // as NavGraphDirections declares it.
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      String zoneId) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneId);
  }

  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int source) {
    // source is an int passed straight through; the same value given to actionGlobalScanner
    // instead yields a different action type.
    return NavGraphDirections.actionGlobalNewScanner(source);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int source) {
    return NavGraphDirections.actionGlobalScanner(source);
  }

  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(String source) {
    return NavGraphDirections.actionGlobalLoginGraph(source);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String source) {
    // Takes the same String as actionGlobalLoginGraph, so picking the wrong one of the pair is not
    // a compile error.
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
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean fromHome) {
    // fromHome is primitive, so it can only be true or false.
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
    // Latitude precedes longitude; both are floats holding about seven significant digits, and
    // nothing here checks their range.
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  @NonNull
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int promoId) {
    // promoId is forwarded as a plain int with no validation here.
    return NavGraphDirections.actionGlobalAddPromotion(promoId);
  }

  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int areaOrContourId,
      int venueId) {
    // Two int ids in a row: the first is areaOrContourId and the second venueId, and swapping them
    // still compiles.
    return NavGraphDirections.actionGlobalVenueMapFragment(areaOrContourId, venueId);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    // These last three update-related actions match those in ForceUpdateFragmentDirections and
    // OptionalUpdateFragmentDirections method for method, so edit all three classes together.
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
