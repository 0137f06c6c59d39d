/*
 * Builds the navigation actions that can be taken from the add-vehicle screen. There is one local
 * action, which carries two string arguments, and a set of static methods that return unchanged
 * whatever the same-named NavGraphDirections method returns. Callers hand the returned
 * NavDirections to a navigation controller. The controller reads getActionId to find the
 * destination and getArguments for the Bundle it passes along. The local action keeps its
 * arguments in a map. The constructor fills that map, and chained setters may replace its values
 * before the action is used.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.R;

import java.util.HashMap;

public class AddVehicleDirections {
  /**
   * The private constructor keeps this class a holder of static factory methods, so no instance of
   * it is ever made.
   */
  private AddVehicleDirections() {
  }

  /**
   * The action's constructor checks both strings for null. A null passed here therefore fails with
   * IllegalArgumentException at the call site, not later during navigation.
   */
  @NonNull
  public static ActionAddVehicleToNavigation2 actionAddVehicleToNavigation2(@NonNull
      String token, @NonNull String signUpUrl) {
    return new ActionAddVehicleToNavigation2(token, signUpUrl);
  }

  /**
   * From here to the end of the outer class, each method passes its arguments straight through and
   * returns exactly what the same-named NavGraphDirections method returns. Any checks or defaults
   * for these actions live there, not here.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String zoneNumber) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneNumber);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(
      int placeDetailsRequestId) {
    return NavGraphDirections.actionGlobalNewScanner(placeDetailsRequestId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int requestId) {
    return NavGraphDirections.actionGlobalScanner(requestId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String destination) {
    return NavGraphDirections.actionGlobalLoginGraph(destination);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String accountSource) {
    return NavGraphDirections.actionGlobalLoginGraph2(accountSource);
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
  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean viewFull) {
    return NavGraphDirections.actionGlobalVehicleListFragment(viewFull);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPreferredMembershipFragment actionGlobalPreferredMembershipFragment(
      ) {
    return NavGraphDirections.actionGlobalPreferredMembershipFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFavoriteZoneFragment() {
    return NavGraphDirections.actionGlobalFavoriteZoneFragment();
  }

  /**
   * lat and lng are float parameters, so from this point on a coordinate keeps only float
   * precision.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float lat, float lng) {
    return NavGraphDirections.actionGlobalReserveFragment(lat, lng);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int requestId) {
    return NavGraphDirections.actionGlobalAddPromotion(requestId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueId, int requestId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, requestId);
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

  public static class ActionAddVehicleToNavigation2 implements NavDirections {
    /**
     * A raw map keyed by argument name. The constructor always puts both keys, and the setters
     * only overwrite them with checked non-null values, so every instance holds a non-null token
     * and signUpUrl.
     */
    private final HashMap arguments = new HashMap();

    /**
     * token is checked and stored before signUpUrl is examined, so when both are null the
     * exception message names token.
     */
    private ActionAddVehicleToNavigation2(@NonNull String token, @NonNull String signUpUrl) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      if (signUpUrl == null) {
        throw new IllegalArgumentException("Argument \"signUpUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signUpUrl", signUpUrl);
    }

    /**
     * Changes the action in place and returns this, so calls can be chained. The change also
     * alters what equals and hashCode report afterwards.
     */
    @NonNull
    public ActionAddVehicleToNavigation2 setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public ActionAddVehicleToNavigation2 setSignUpUrl(@NonNull String signUpUrl) {
      if (signUpUrl == null) {
        throw new IllegalArgumentException("Argument \"signUpUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("signUpUrl", signUpUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on every call, using the keys "token" and "signUpUrl" as written
      // here, and the receiving side must read the same names. Both containsKey guards always pass
      // for this class, because the constructor sets both keys.
      Bundle __result = new Bundle();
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
      ActionAddVehicleToNavigation2 that = (ActionAddVehicleToNavigation2) object;
      // Key presence is compared before the values, so an absent key and a key mapped to null are
      // not treated as equal. The action id is compared last, and it is the same constant for
      // every instance.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier hash. With token "a" (hash 97) and signUpUrl "b" (hash 98),
      // the steps give 31+97 = 128, then 31*128+98 = 4066, then 31*4066 plus the action id,
      // wrapping on int overflow.
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + (getSignUpUrl() != null ? getSignUpUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddVehicleToNavigation2(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + ", signUpUrl=" + getSignUpUrl()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // Returns the fixed resource id of this action. The navigation graph, not this class, maps
      // that id to a destination.
      return R.id.action_addVehicle_to_navigation2;
    }
  }
}
