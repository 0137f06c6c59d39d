/*
 * Provides static factories for navigation actions. All but the last forward to the same-named
 * method in NavGraphDirections, and the last builds the action to the reservation confirmation
 * destination itself. That action object stores its five arguments in a map keyed by name, offers
 * chainable setters and getters, and supplies the navigation library with a Bundle from
 * getArguments() and a destination resource id from getActionId(). Its equals, hashCode and
 * toString cover both the arguments and the action id.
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

public class BookReservationFragmentDirections {
  private BookReservationFragmentDirections() {
  }

  /**
   * Each actionGlobal method from here through actionGlobalForceUpdateFragment returns exactly
   * what the same-named NavGraphDirections method returns, passing its arguments on unchanged and
   * in the same order.
   */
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
      @NonNull String internalZoneCode) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(internalZoneCode);
  }

  @NonNull
  public static ActionGlobalNewScanner actionGlobalNewScanner(int scannerTypeId) {
    return NavGraphDirections.actionGlobalNewScanner(scannerTypeId);
  }

  @NonNull
  public static ActionGlobalScanner actionGlobalScanner(int scannerTypeId) {
    return NavGraphDirections.actionGlobalScanner(scannerTypeId);
  }

  @NonNull
  public static ActionGlobalLoginGraph actionGlobalLoginGraph(@NonNull String email) {
    return NavGraphDirections.actionGlobalLoginGraph(email);
  }

  @NonNull
  public static ActionGlobalLoginGraph2 actionGlobalLoginGraph2(@NonNull String email) {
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
  public static ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean isFromPackageZoneDetailsFlow) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isFromPackageZoneDetailsFlow);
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
   * The two floats are passed on in the order received, so callers must supply them in the
   * parameter order shown.
   */
  @NonNull
  public static ActionGlobalReserveFragment actionGlobalReserveFragment(float selectedLatLngLat,
      float selectedLatLngLot) {
    return NavGraphDirections.actionGlobalReserveFragment(selectedLatLngLat, selectedLatLngLot);
  }

  @NonNull
  public static ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static ActionGlobalAddPromotion actionGlobalAddPromotion(int flowType) {
    return NavGraphDirections.actionGlobalAddPromotion(flowType);
  }

  /**
   * venueId and floorId are both ints, so swapping them still compiles; only the parameter order
   * tells them apart.
   */
  @NonNull
  public static ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(int venueId,
      int floorId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, floorId);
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
   * Builds this screen's own action through the private constructor below. All five arguments are
   * required, and a null string throws IllegalArgumentException.
   */
  @NonNull
  public static ActionBookReservationFragmentToReservationConfirmFragment actionBookReservationFragmentToReservationConfirmFragment(
      @NonNull String startTime, @NonNull String endTime, long dateStartTime, long dateEndTime,
      @NonNull String timeZoneAbbr) {
    return new ActionBookReservationFragmentToReservationConfirmFragment(startTime, endTime, dateStartTime, dateEndTime, timeZoneAbbr);
  }

  /**
   * Stays mutable after creation: setters replace a value on this same object and return it for
   * chaining.
   */
  public static class ActionBookReservationFragmentToReservationConfirmFragment implements NavDirections {
    /**
     * Maps argument names to values: Strings for startTime, endTime and timeZoneAbbr, and boxed
     * Longs for the two date values. These names are also the keys written into the Bundle from
     * getArguments(), so renaming one changes the key the destination receives.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Setters change this instance directly, and equals and hashCode read the same values. An
     * instance changed while it is a key in a hash-based collection may therefore no longer be
     * found there.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookReservationFragmentToReservationConfirmFragment setStartTime(
        @NonNull String startTime) {
      // Rejects null before touching the map, so a failed call leaves the earlier value in place.
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startTime", startTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookReservationFragmentToReservationConfirmFragment setEndTime(
        @NonNull String endTime) {
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endTime", endTime);
      return this;
    }

    /**
     * Needs no null check since a long is a primitive; it is boxed when stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookReservationFragmentToReservationConfirmFragment setDateStartTime(
        long dateStartTime) {
      this.arguments.put("dateStartTime", dateStartTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookReservationFragmentToReservationConfirmFragment setDateEndTime(
        long dateEndTime) {
      this.arguments.put("dateEndTime", dateEndTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionBookReservationFragmentToReservationConfirmFragment setTimeZoneAbbr(
        @NonNull String timeZoneAbbr) {
      if (timeZoneAbbr == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneAbbr", timeZoneAbbr);
      return this;
    }

    /**
     * Private, so instances come only from
     * actionBookReservationFragmentToReservationConfirmFragment. It stores all five keys, so the
     * getters and getArguments always find each one. A null string throws before its own put,
     * after earlier values are stored, but the object is then never returned.
     */
    private ActionBookReservationFragmentToReservationConfirmFragment(@NonNull String startTime,
        @NonNull String endTime, long dateStartTime, long dateEndTime,
        @NonNull String timeZoneAbbr) {
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startTime", startTime);
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endTime", endTime);
      this.arguments.put("dateStartTime", dateStartTime);
      this.arguments.put("dateEndTime", dateEndTime);
      if (timeZoneAbbr == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneAbbr", timeZoneAbbr);
    }

    /**
     * Builds a new Bundle from the current map on each call, so later setter calls show up in the
     * next Bundle but not in one already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The guards hold for every instance, since all five keys are set at construction and the
      // setters only replace them.
      if (arguments.containsKey("startTime")) {
        String startTime = (String) arguments.get("startTime");
        __result.putString("startTime", startTime);
      }
      if (arguments.containsKey("endTime")) {
        String endTime = (String) arguments.get("endTime");
        __result.putString("endTime", endTime);
      }
      if (arguments.containsKey("dateStartTime")) {
        long dateStartTime = (long) arguments.get("dateStartTime");
        __result.putLong("dateStartTime", dateStartTime);
      }
      if (arguments.containsKey("dateEndTime")) {
        long dateEndTime = (long) arguments.get("dateEndTime");
        __result.putLong("dateEndTime", dateEndTime);
      }
      if (arguments.containsKey("timeZoneAbbr")) {
        String timeZoneAbbr = (String) arguments.get("timeZoneAbbr");
        __result.putString("timeZoneAbbr", timeZoneAbbr);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action; equals, hashCode and toString all include it.
      return R.id.action_bookReservationFragment_to_reservationConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartTime() {
      return (String) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEndTime() {
      return (String) arguments.get("endTime");
    }

    /**
     * Unboxes the stored Long; the key is always present because the constructor stores it.
     */
    @SuppressWarnings("unchecked")
    public long getDateStartTime() {
      return (long) arguments.get("dateStartTime");
    }

    @SuppressWarnings("unchecked")
    public long getDateEndTime() {
      return (long) arguments.get("dateEndTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTimeZoneAbbr() {
      return (String) arguments.get("timeZoneAbbr");
    }

    /**
     * Instances are equal when both are this exact class, the five arguments match (strings by
     * equals, longs by ==), and the action ids agree.
     */
    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBookReservationFragmentToReservationConfirmFragment that = (ActionBookReservationFragmentToReservationConfirmFragment) object;
      // Key presence is compared before each value, so an instance holding a key and one lacking
      // it are never equal.
      if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
        return false;
      }
      if (getStartTime() != null ? !getStartTime().equals(that.getStartTime()) : that.getStartTime() != null) {
        return false;
      }
      if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
        return false;
      }
      if (getEndTime() != null ? !getEndTime().equals(that.getEndTime()) : that.getEndTime() != null) {
        return false;
      }
      if (arguments.containsKey("dateStartTime") != that.arguments.containsKey("dateStartTime")) {
        return false;
      }
      if (getDateStartTime() != that.getDateStartTime()) {
        return false;
      }
      if (arguments.containsKey("dateEndTime") != that.arguments.containsKey("dateEndTime")) {
        return false;
      }
      if (getDateEndTime() != that.getDateEndTime()) {
        return false;
      }
      if (arguments.containsKey("timeZoneAbbr") != that.arguments.containsKey("timeZoneAbbr")) {
        return false;
      }
      if (getTimeZoneAbbr() != null ? !getTimeZoneAbbr().equals(that.getTimeZoneAbbr()) : that.getTimeZoneAbbr() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds in the five arguments in the same order as equals, then the action id, using 31 *
     * result + h at each step. Each long contributes the XOR of its high and low 32 bits; for
     * example, 4294967298 gives 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
      result = 31 * result + (getEndTime() != null ? getEndTime().hashCode() : 0);
      result = 31 * result + (int)(getDateStartTime() ^ (getDateStartTime() >>> 32));
      result = 31 * result + (int)(getDateEndTime() ^ (getDateEndTime() >>> 32));
      result = 31 * result + (getTimeZoneAbbr() != null ? getTimeZoneAbbr().hashCode() : 0);
      // Including the action id keeps hash codes consistent with equals, which also compares it.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id first, then the five arguments by name.
     */
    @Override
    public String toString() {
      return "ActionBookReservationFragmentToReservationConfirmFragment(actionId=" + getActionId() + "){"
          + "startTime=" + getStartTime()
          + ", endTime=" + getEndTime()
          + ", dateStartTime=" + getDateStartTime()
          + ", dateEndTime=" + getDateEndTime()
          + ", timeZoneAbbr=" + getTimeZoneAbbr()
          + "}";
    }
  }
}
