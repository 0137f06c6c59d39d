/*
 * Builds the navigation actions available from this screen. One action, to the connected screen,
 * is defined here and carries two required strings, token and state. The remaining static methods
 * forward unchanged to the same-named methods on BmwGraphDirections. The nested action class keeps
 * its arguments in a private map. It rejects nulls on construction and in its setters, writes the
 * map into a fresh Bundle on each getArguments call, and bases equality on both strings plus its
 * fixed action id.
 */
package com.mitavik.android.client.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.BmwGraphDirections;
import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.R;

import java.util.HashMap;

public class BMWConnectedWebViewFragmentDirections {
  /**
   * Private constructor; the class is used only through its static factory methods.
   */
  private BMWConnectedWebViewFragmentDirections() {
  }

  @NonNull
  public static ActionBMWConnectedWebViewFragmentToBMWConnectedFragment actionBMWConnectedWebViewFragmentToBMWConnectedFragment(
      @NonNull String token, @NonNull String state) {
    // Both values are checked by the action's constructor, so passing null throws
    // IllegalArgumentException here rather than later during navigation.
    return new ActionBMWConnectedWebViewFragmentToBMWConnectedFragment(token, state);
  }

  @NonNull
  public static NavDirections actionBmwGraphPop2() {
    // From here down, each method forwards to BmwGraphDirections with its arguments unchanged and
    // adds no behaviour of its own.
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
    return BmwGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(lotId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int requestCode) {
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

  /**
   * A mutable action: setters change this instance in place, so an action object that is shared
   * reflects the latest token and state.
   */
  public static class ActionBMWConnectedWebViewFragmentToBMWConnectedFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast the stored values back to String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionBMWConnectedWebViewFragmentToBMWConnectedFragment(@NonNull String token,
          @NonNull String state) {
      // Token is checked and stored before state is checked, but a null state still throws, so no
      // half-filled action ever reaches the caller.
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBMWConnectedWebViewFragmentToBMWConnectedFragment setToken(@NonNull String token) {
      // Setters apply the same null rule as the constructor and return this for chaining, for
      // example create(token, state).setState(newState).
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBMWConnectedWebViewFragmentToBMWConnectedFragment setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not affect this
      // action's stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      }
      if (arguments.containsKey("state")) {
        String state = (String) arguments.get("state");
        __result.putString("state", state);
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
    public String getState() {
      return (String) arguments.get("state");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBMWConnectedWebViewFragmentToBMWConnectedFragment that = (ActionBMWConnectedWebViewFragmentToBMWConnectedFragment) object;
      // For each key, presence is compared before value, because a getter returns null both when
      // the key is missing and when it holds null.
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      // getActionId returns the same resource id for every instance, so this check only ever
      // matches between two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the token hash, then the state hash, then the action id; for token "a" (97) and
      // state "b" (98) the value is ((31 + 97) * 31 + 98) * 31 + actionId = 126046 + actionId.
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBMWConnectedWebViewFragmentToBMWConnectedFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + ", state=" + getState()
          + "}";
    }

    @Override
    public int getActionId() {
      // The fixed resource id that NavController uses to find the matching action in the
      // navigation graph.
      return R.id.action_BMWConnectedWebViewFragment_to_BMWConnectedFragment;
    }
  }
}
