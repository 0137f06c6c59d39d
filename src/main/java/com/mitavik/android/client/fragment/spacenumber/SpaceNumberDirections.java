/*
 * Supplies the navigation actions that start from the destination named in the spaceNumber action
 * ids, as NavDirections objects for the androidx Navigation library, which reads each object's
 * action id and argument Bundle. Two actions belong to this destination and get nested classes
 * that keep their arguments in a private map. Every other factory forwards its parameters to
 * NavGraphDirections and returns the result unchanged, so the ids and argument rules for those
 * actions live there. The class has only static members and a private constructor, so it is never
 * instantiated.
 */
package com.mitavik.android.client.fragment.spacenumber;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.R;

import java.util.HashMap;

public class SpaceNumberDirections {
  private SpaceNumberDirections() {
  }

  /**
   * internalZoneCode is required, and the action's constructor throws IllegalArgumentException if
   * it is null.
   */
  @NonNull
  public static ActionSpaceNumberToOnDemandZoneDetailInfoFragment actionSpaceNumberToOnDemandZoneDetailInfoFragment(
      @NonNull String internalZoneCode) {
    return new ActionSpaceNumberToOnDemandZoneDetailInfoFragment(internalZoneCode);
  }

  /**
   * The required flag is optional here: callers may set it afterwards with setRequired, and false
   * is used when they do not.
   */
  @NonNull
  public static ActionSpaceNumberToGuestPassFragment actionSpaceNumberToGuestPassFragment() {
    return new ActionSpaceNumberToGuestPassFragment();
  }

  /**
   * This and the other global actions below pass their parameters straight to NavGraphDirections,
   * so any validation or defaults for those arguments are whatever that class applies.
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
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(internalZoneCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int paymentMode) {
    return NavGraphDirections.actionGlobalNewScanner(paymentMode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int paymentMode) {
    return NavGraphDirections.actionGlobalScanner(paymentMode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String guestPassOption) {
    return NavGraphDirections.actionGlobalLoginGraph(guestPassOption);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String guestPassOption) {
    return NavGraphDirections.actionGlobalLoginGraph2(guestPassOption);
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
      boolean isForPayment) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isForPayment);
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
      float zoneLat, float zoneLng) {
    return NavGraphDirections.actionGlobalReserveFragment(zoneLat, zoneLng);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(int venueId) {
    return NavGraphDirections.actionGlobalAddPromotion(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueId, int storeId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, storeId);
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
   * Holds the zone code for the spaceNumber-to-detail action; both the constructor and the setter
   * reject null, so the map always holds a non-null String.
   */
  public static class ActionSpaceNumberToOnDemandZoneDetailInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceNumberToOnDemandZoneDetailInfoFragment(
        @NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
    }

    /**
     * Returns this so the call can be chained before passing the object to navigation.
     */
    @NonNull
    public ActionSpaceNumberToOnDemandZoneDetailInfoFragment setInternalZoneCode(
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
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always carries
      // internalZoneCode.
      if (arguments.containsKey("internalZoneCode")) {
        String internalZoneCode = (String) arguments.get("internalZoneCode");
        __result.putString("internalZoneCode", internalZoneCode);
      }
      return __result;
    }

    @NonNull
    public String getInternalZoneCode() {
      return (String) arguments.get("internalZoneCode");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpaceNumberToOnDemandZoneDetailInfoFragment that = (ActionSpaceNumberToOnDemandZoneDetailInfoFragment) object;
      if (arguments.containsKey("internalZoneCode") != that.arguments.containsKey("internalZoneCode")) {
        return false;
      }
      // Compares with equals, and treats the codes as matching only when both sides are null.
      if (getInternalZoneCode() != null ? !getInternalZoneCode().equals(that.getInternalZoneCode()) : that.getInternalZoneCode() != null) {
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
      // Example: a zone code with hash h gives 31 * (31 + h) + action id.
      result = 31 * result + (getInternalZoneCode() != null ? getInternalZoneCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceNumberToOnDemandZoneDetailInfoFragment(actionId=" + getActionId() + "){"
          + "internalZoneCode=" + getInternalZoneCode()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id, so every instance of this class reports the same action.
      return R.id.action_spaceNumber_to_onDemandZoneDetailInfoFragment;
    }
  }

  /**
   * Carries the optional boolean argument required for the spaceNumber-to-guest-pass action; the
   * private map stays empty until setRequired is called.
   */
  public static class ActionSpaceNumberToGuestPassFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSpaceNumberToGuestPassFragment() {
    }

    @NonNull
    public ActionSpaceNumberToGuestPassFragment setRequired(boolean required) {
      this.arguments.put("required", required);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("required")) {
        boolean required = (boolean) arguments.get("required");
        __result.putBoolean("required", required);
      } else {
        // An unset flag is still written as false, so the destination always finds the key in the
        // Bundle.
        __result.putBoolean("required", false);
      }
      return __result;
    }

    public boolean getRequired() {
      // Short-circuits on a missing key, so an unset flag reads as false instead of failing when
      // unboxing null.
      return arguments.containsKey("required") && (boolean) arguments.get("required");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSpaceNumberToGuestPassFragment that = (ActionSpaceNumberToGuestPassFragment) object;
      // Presence is compared first, so an action given setRequired(false) is not equal to one
      // never set, even though both write false into the Bundle.
      if (arguments.containsKey("required") != that.arguments.containsKey("required")) {
        return false;
      }
      if (getRequired() != that.getRequired()) {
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
      // Example: required true gives 31 * (31 * 1 + 1) + id = 992 + id, while false or unset gives
      // 961 + id.
      result = 31 * result + (getRequired() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSpaceNumberToGuestPassFragment(actionId=" + getActionId() + "){"
          + "required=" + getRequired()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_spaceNumber_to_guestPassFragment;
    }
  }
}
