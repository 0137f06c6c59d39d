/*
 * Offers one static place to build navigation actions. Every method sends its arguments, in order
 * and unchanged, to the NavGraphDirections factory of the same name and returns the object that
 * factory creates. No action, action id or argument check is defined here; all of them come from
 * NavGraphDirections. Without fields or a usable constructor, the class imposes no ordering
 * between calls.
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

public class VenueDetailScreenFragmentDirections {
  /**
   * Private, so the class serves only as a holder for static methods.
   */
  private VenueDetailScreenFragmentDirections() {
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
      @NonNull String zoneId) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneId);
  }

  /**
   * pushCampaignID is not range-checked here; any int, including 0 or negatives, goes through.
   */
  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int pushCampaignID) {
    return NavGraphDirections.actionGlobalNewScanner(pushCampaignID);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int pushCampaignID) {
    return NavGraphDirections.actionGlobalScanner(pushCampaignID);
  }

  /**
   * Both login actions take a single token string, forwarded unchanged. The caller chooses which
   * of the two receives it.
   */
  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(@NonNull String token) {
    return NavGraphDirections.actionGlobalLoginGraph(token);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(@NonNull String token) {
    return NavGraphDirections.actionGlobalLoginGraph2(token);
  }

  /**
   * Returns bare NavDirections, since the action carries no arguments.
   */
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

  /**
   * selectionMode is primitive, so it always arrives as an explicit true or false.
   */
  @NonNull
  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean selectionMode) {
    return NavGraphDirections.actionGlobalVehicleListFragment(selectionMode);
  }

  @NonNull
  public static ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment() {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * Latitude then longitude, both float. A float keeps about seven significant digits, so a
   * coordinate like 40.7127753 loses precision when the caller narrows it.
   */
  @NonNull
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float latitude,
      float longitude) {
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  /**
   * The venueId int is forwarded as is; no check rejects 0 or negative ids.
   */
  @NonNull
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int offerId) {
    return NavGraphDirections.actionGlobalAddPromotion(offerId);
  }

  /**
   * mapId precedes venueId. Because both are int, a swapped call compiles and quietly sends the
   * wrong ids.
   */
  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int mapId, int venueId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(mapId, venueId);
  }

  /**
   * This method and the next two take no arguments and return plain NavDirections.
   */
  @NonNull
  public static NavDirections actionGlobalKillSwitchFragment() {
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
