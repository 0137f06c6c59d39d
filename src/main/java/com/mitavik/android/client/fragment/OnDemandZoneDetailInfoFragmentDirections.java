/*
 * Collects, as static factories, the navigation actions that can start from the on-demand zone
 * detail screen, each returning a NavDirections that supplies an action id and an argument Bundle.
 * Two local actions carry no arguments and wrap a fixed id in ActionOnlyNavDirections. The self
 * action carries internalZoneCode in the nested ActionOnDemandZoneDetailInfoFragmentSelf, under
 * the key that OnDemandZoneDetailInfoFragmentArgs.fromBundle reads. Every other method forwards
 * its arguments unchanged to NavGraphDirections, so the ids and checks for those actions live
 * there.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.R;

import java.util.HashMap;

public class OnDemandZoneDetailInfoFragmentDirections {
  /**
   * Private, so the class is only a holder for its static factories.
   */
  private OnDemandZoneDetailInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOnDemandZoneDetailInfoFragmentToParkConfirmationFragment() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so the target screen receives no
    // values from this action.
    return new ActionOnlyNavDirections(R.id.action_onDemandZoneDetailInfoFragment_to_parkConfirmationFragment);
  }

  @NonNull
  public static NavDirections actionOnDemandZoneDetailInfoFragmentToGenerateParkingCodeFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_onDemandZoneDetailInfoFragment_to_generateParkingCodeFragment);
  }

  /**
   * A null code fails at once with IllegalArgumentException, thrown by the nested class's
   * constructor.
   */
  @NonNull
  public static ActionOnDemandZoneDetailInfoFragmentSelf actionOnDemandZoneDetailInfoFragmentSelf(
      @NonNull String internalZoneCode) {
    return new ActionOnDemandZoneDetailInfoFragmentSelf(internalZoneCode);
  }

  /**
   * From here on, each global action returns whatever NavGraphDirections builds, with the same
   * type and arguments.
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
      @NonNull String internalZoneCode) {
    // The zone code goes through unchanged; any null check for it happens inside
    // NavGraphDirections.
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(internalZoneCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int vehicleId) {
    return NavGraphDirections.actionGlobalNewScanner(vehicleId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int vehicleId) {
    return NavGraphDirections.actionGlobalScanner(vehicleId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String navigationFrom) {
    return NavGraphDirections.actionGlobalLoginGraph(navigationFrom);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String email) {
    return NavGraphDirections.actionGlobalLoginGraph2(email);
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
      boolean continueIfOnlyOne) {
    return NavGraphDirections.actionGlobalVehicleListFragment(continueIfOnlyOne);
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

  @NonNull
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float latitude, float longitude) {
    // The coordinates are floats and are passed on with no range check here.
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(int type) {
    return NavGraphDirections.actionGlobalAddPromotion(type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int startDate, int endDate) {
    // startDate and endDate are plain ints; this method does not check their order.
    return NavGraphDirections.actionGlobalVenueMapFragment(startDate, endDate);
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

  public static class ActionOnDemandZoneDetailInfoFragmentSelf implements NavDirections {
    /**
     * Holds internalZoneCode under the key written into the Bundle by getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnDemandZoneDetailInfoFragmentSelf(@NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
    }

    @NonNull
    public ActionOnDemandZoneDetailInfoFragmentSelf setInternalZoneCode(
        @NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changes made to the returned Bundle do not reach this
      // action's stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("internalZoneCode")) {
        String internalZoneCode = (String) arguments.get("internalZoneCode");
        __result.putString("internalZoneCode", internalZoneCode);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same constant is returned for every instance of this class.
      return R.id.action_onDemandZoneDetailInfoFragment_self;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInternalZoneCode() {
      return (String) arguments.get("internalZoneCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnDemandZoneDetailInfoFragmentSelf that = (ActionOnDemandZoneDetailInfoFragmentSelf) object;
      if (arguments.containsKey("internalZoneCode") != that.arguments.containsKey("internalZoneCode")) {
        return false;
      }
      if (getInternalZoneCode() != null ? !getInternalZoneCode().equals(that.getInternalZoneCode()) : that.getInternalZoneCode() != null) {
        return false;
      }
      // Compared together with the code, so equality needs both the same argument and the same
      // action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getInternalZoneCode() != null ? getInternalZoneCode().hashCode() : 0);
      // For code "A" (hashCode 65): 31 * 1 + 65 = 96, then 31 * 96 + id = 2976 + the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id appears next to the argument so log output tells actions apart.
      return "ActionOnDemandZoneDetailInfoFragmentSelf(actionId=" + getActionId() + "){"
          + "internalZoneCode=" + getInternalZoneCode()
          + "}";
    }
  }
}
