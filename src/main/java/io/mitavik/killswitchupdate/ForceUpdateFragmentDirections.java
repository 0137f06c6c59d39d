/*
 * Forwards the global navigation actions of NavGraphDirections under this class's name, so code
 * working from the force-update screen can build those actions without touching the graph-level
 * class. Each method passes its arguments, unchanged and in the same order, to the identically
 * named method in NavGraphDirections and returns its result. Defaults, argument storage and
 * destination ids therefore all live there. Some results are typed as their own nested action
 * classes and the rest as plain NavDirections, matching what NavGraphDirections returns. The class
 * keeps no state, so calls may come in any order.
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

public class ForceUpdateFragmentDirections {
  /**
   * Private and empty: the class is only a namespace for the static forwarders below.
   */
  private ForceUpdateFragmentDirections() {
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
    // zoneId goes through as given, including null; whatever checking exists happens in
    // NavGraphDirections.
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneId);
  }

  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int source) {
    // The int source is not inspected here; actionGlobalScanner below takes the same kind of
    // argument but yields a different action type.
    return NavGraphDirections.actionGlobalNewScanner(source);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int source) {
    return NavGraphDirections.actionGlobalScanner(source);
  }

  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(String source) {
    // actionGlobalLoginGraph and actionGlobalLoginGraph2 share a String parameter, so the compiler
    // will not catch a call to the wrong one; check the return type.
    return NavGraphDirections.actionGlobalLoginGraph(source);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(String source) {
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
    // fromHome is forwarded as a primitive, so it always carries true or false, never null.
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
    // Coordinates are floats, so a latitude such as 37.774929 keeps only about seven significant
    // digits; no range check happens here.
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  @NonNull
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int promoId) {
    return NavGraphDirections.actionGlobalAddPromotion(promoId);
  }

  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int areaOrContourId,
      int venueId) {
    // Both ids are ints, so swapping areaOrContourId and venueId still compiles; keep
    // areaOrContourId first and venueId second.
    return NavGraphDirections.actionGlobalVenueMapFragment(areaOrContourId, venueId);
  }

  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
    // The kill-switch, optional-update and force-update actions appear with identical signatures
    // in the other two update-screen classes, so a change here must be made there as well.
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
