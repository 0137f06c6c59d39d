/*
 * Builds the navigation actions a caller can fire. One action is defined here:
 * ActionVehicleListFragmentToBmwGraph, which carries two required strings, token and signUpUrl,
 * and supplies its own action id. All other static methods forward their arguments unchanged to
 * the NavGraphDirections factory of the same name and return that result. The nested action stores
 * its arguments in a map, rejects null both on construction and in each setter, and builds a fresh
 * Bundle on every getArguments call. Equality and hashing cover both strings plus the action id.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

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
import com.mitavik.android.client.R;

import java.util.HashMap;

public class VehicleListFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private VehicleListFragmentDirections() {
  }

  /**
   * The one factory that creates an action itself instead of delegating. Both strings go to the
   * private constructor, which throws IllegalArgumentException if either is null.
   */
  @NonNull
  public static ActionVehicleListFragmentToBmwGraph actionVehicleListFragmentToBmwGraph(
      @NonNull String token, @NonNull String signUpUrl) {
    return new ActionVehicleListFragmentToBmwGraph(token, signUpUrl);
  }

  /**
   * Delegates with no arguments; the action object comes from NavGraphDirections.
   */
  @NonNull
  public static ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  /**
   * Unlike the local factory above, this method performs no null check of its own; zoneId goes
   * through as given.
   */
  @NonNull
  public static ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String zoneId) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneId);
  }

  /**
   * The int is forwarded untouched, with no check on its range.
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
   * token goes to the shared login action; it is unrelated to the token stored by the local action
   * above.
   */
  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(@NonNull String token) {
    return NavGraphDirections.actionGlobalLoginGraph(token);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(@NonNull String token) {
    return NavGraphDirections.actionGlobalLoginGraph2(token);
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

  /**
   * A primitive boolean, so the value is always explicitly true or false.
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
   * Coordinates are float and forwarded in latitude, longitude order, keeping about seven
   * significant digits.
   */
  @NonNull
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float latitude,
      float longitude) {
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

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
   * Two positional int ids, mapId then venueId. Swapping them compiles silently.
   */
  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int mapId, int venueId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(mapId, venueId);
  }

  /**
   * The remaining three methods take no input and return plain NavDirections.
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

  /**
   * Mutable action: the setters change this instance in place and return it for chaining. An
   * instance used as a map key or compared earlier changes its equals and hashCode after a setter
   * call.
   */
  public static class ActionVehicleListFragmentToBmwGraph implements NavDirections {
    /**
     * Maps "token" and "signUpUrl" to String values. Both keys are present from construction on,
     * because the constructor stores both or throws.
     */
    private final HashMap arguments = new HashMap();

    private ActionVehicleListFragmentToBmwGraph(@NonNull String token, @NonNull String signUpUrl) {
      // token is checked and stored before signUpUrl, so when both are null the exception names
      // token.
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      if (signUpUrl == null) {
        throw new IllegalArgumentException("Argument \"signUpUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signUpUrl", signUpUrl);
    }

    @NonNull
    public ActionVehicleListFragmentToBmwGraph setToken(@NonNull String token) {
      // Repeats the constructor's null rule, so the map never holds a null token.
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public ActionVehicleListFragmentToBmwGraph setSignUpUrl(@NonNull String signUpUrl) {
      // Same rule for signUpUrl; a rejected call leaves the previous value in place.
      if (signUpUrl == null) {
        throw new IllegalArgumentException("Argument \"signUpUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signUpUrl", signUpUrl);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned Bundle never reach this
      // action's map.
      Bundle __result = new Bundle();
      // These containsKey guards always pass, since both keys are stored at construction.
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      }
      if (arguments.containsKey("signUpUrl")) {
        String signUpUrl = (String) arguments.get("signUpUrl");
        __result.putString("signUpUrl", signUpUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is fixed for this class and is included in equals, hashCode and toString.
      return R.id.action_vehicleListFragment_to_bmw_graph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSignUpUrl() {
      return (String) arguments.get("signUpUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVehicleListFragmentToBmwGraph that = (ActionVehicleListFragmentToBmwGraph) object;
      // Key presence is compared first, then values with a null-tolerant equals. With both keys
      // always present, only the value checks decide the result.
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      if (arguments.containsKey("signUpUrl") != that.arguments.containsKey("signUpUrl")) {
        return false;
      }
      if (getSignUpUrl() != null ? !getSignUpUrl().equals(that.getSignUpUrl()) : that.getSignUpUrl() != null) {
        return false;
      }
      // Two instances of this class always share the id, so this check never fails between them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // result = 31*(31*(31 + tokenHash) + urlHash) + actionId in int arithmetic, which wraps on
      // overflow. Equal actions therefore always hash alike.
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + (getSignUpUrl() != null ? getSignUpUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id, then both argument values as stored.
      return "ActionVehicleListFragmentToBmwGraph(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + ", signUpUrl=" + getSignUpUrl()
          + "}";
    }
  }
}
