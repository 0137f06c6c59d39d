/*
 * Builds navigation directions out of the more-navigation menu screen, both to its own local
 * destinations and through the app-wide actions. Local actions without arguments wrap a resource
 * action id in ActionOnlyNavDirections, whose argument bundle is empty. The promotions-list action
 * instead returns the nested class, which stores parkingSessionId and writes it into a Bundle
 * under the same key that ListPromotionsArgs.fromBundle requires. Global actions delegate
 * unchanged to NavGraphDirections.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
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
import com.mitavik.android.client.R;

import java.util.HashMap;

public class MoreNavigationFragmentDirections {
  /**
   * The private constructor keeps the class as a holder of static factories only.
   */
  private MoreNavigationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToNotificationSettingsFragment() {
    // Each call returns a new object holding only the action id, so nothing is shared between
    // calls.
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_notificationSettingsFragment);
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToAccountSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_accountSettingsFragment);
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToGatedParkingFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_gatedParkingFragment);
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_contactUsFragment);
  }

  @NonNull
  public static ActionMoreNavigationFragmentToListPromotions actionMoreNavigationFragmentToListPromotions(
      int parkingSessionId) {
    // Unlike its sibling local actions, this one must carry parkingSessionId.
    // ListPromotionsArgs.fromBundle reads that same key and throws when it is absent.
    return new ActionMoreNavigationFragmentToListPromotions(parkingSessionId);
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToUrlChangerFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_urlChangerFragment);
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToModernUrlChangerFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_modernUrlChangerFragment);
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToFavoritesListFragment() {
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_favoritesListFragment);
  }

  @NonNull
  public static NavDirections actionMoreNavigationFragmentToDebugPanelFragment() {
    // Like the URL changer actions, this is returned with no condition applied by this method.
    return new ActionOnlyNavDirections(R.id.action_moreNavigationFragment_to_debugPanelFragment);
  }

  @NonNull
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    // From here on, the methods repeat the app-wide actions, each a one-line delegate to
    // NavGraphDirections with its arguments forwarded as received.
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String onDemandReferenceId) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(onDemandReferenceId);
  }

  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int showValidationResult) {
    return NavGraphDirections.actionGlobalNewScanner(showValidationResult);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int showValidationResult) {
    return NavGraphDirections.actionGlobalScanner(showValidationResult);
  }

  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(@Nullable String promoCode) {
    // null is an allowed promoCode and is forwarded unchanged.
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
    // Nothing here sets the flag to true on the caller's behalf. Even from this screen, the caller
    // must pass the value it wants.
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
    // The float parameters keep about seven significant digits, so coordinates lose precision
    // beyond about the fifth or sixth decimal place.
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
    return NavGraphDirections.actionGlobalVenueMapFragment(searchZone, searchTime);
  }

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

  /**
   * Directions object for the promotions-list action. Its single argument lives in a raw HashMap
   * keyed by name, and the bundle it writes is in the form ListPromotionsArgs reads.
   */
  public static class ActionMoreNavigationFragmentToListPromotions implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Callers reach this private constructor only through
     * actionMoreNavigationFragmentToListPromotions, which makes sure the key is present before the
     * object is returned.
     */
    private ActionMoreNavigationFragmentToListPromotions(int parkingSessionId) {
      this.arguments.put("parkingSessionId", parkingSessionId);
    }

    @NonNull
    public ActionMoreNavigationFragmentToListPromotions setParkingSessionId(int parkingSessionId) {
      // Overwrites the stored id and returns this so calls can chain. getArguments rebuilds the
      // bundle on each call, so the next call shows the new value.
      this.arguments.put("parkingSessionId", parkingSessionId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing a returned bundle does not alter the
      // stored argument.
      Bundle __result = new Bundle();
      if (arguments.containsKey("parkingSessionId")) {
        // The value is stored as an Integer, unboxed here and written with putInt. This matches
        // the getInt read in ListPromotionsArgs.fromBundle.
        int parkingSessionId = (int) arguments.get("parkingSessionId");
        __result.putInt("parkingSessionId", parkingSessionId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getParkingSessionId() {
      return (int) arguments.get("parkingSessionId");
    }

    @Override
    public int getActionId() {
      // The id is a fixed constant, so setParkingSessionId changes only the argument, never the
      // target action.
      return R.id.action_moreNavigationFragment_to_listPromotions;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMoreNavigationFragmentToListPromotions that = (ActionMoreNavigationFragmentToListPromotions) object;
      if (arguments.containsKey("parkingSessionId") != that.arguments.containsKey("parkingSessionId")) {
        return false;
      }
      // Two instances are equal only when they hold the same id. With the key always present, the
      // presence check above is just a guard before unboxing.
      if (getParkingSessionId() != that.getParkingSessionId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With parkingSessionId 42, the first step gives 31 * 1 + 42 = 73, and the next gives 73 *
      // 31 + actionId, that is 2263 plus the action id. Any int overflow simply wraps.
      result = 31 * result + getParkingSessionId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text like
      // ActionMoreNavigationFragmentToListPromotions(actionId=<id>){parkingSessionId=42}, with the
      // numeric action id in place of <id>.
      return "ActionMoreNavigationFragmentToListPromotions(actionId=" + getActionId() + "){"
          + "parkingSessionId=" + getParkingSessionId()
          + "}";
    }
  }
}
