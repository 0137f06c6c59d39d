/*
 * Builds navigation actions for the reservation detail screen, each one a NavDirections object
 * that pairs a destination action id with an argument Bundle. One nested action class leads to the
 * booking screen. It checks its seven arguments for null, keeps them in a map, and copies them
 * into a Bundle when the navigation library asks for them. Every other static method forwards to
 * the matching method on NavGraphDirections with the same arguments and returns that result
 * unchanged.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;
import com.mitavik.android.client.R;

import java.util.HashMap;

public class ReservationDetailScreenFragmentDirections {
  /**
   * The private constructor stops anyone creating an instance, since every public entry point is
   * static or a nested type.
   */
  private ReservationDetailScreenFragmentDirections() {
  }

  /**
   * The one action specific to this screen. Null checks are not done here but in the nested
   * constructor, which throws IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ActionReservationDetailScreenFragmentToBookReservationFragment actionReservationDetailScreenFragmentToBookReservationFragment(
      @NonNull String internalZoneCode, @NonNull String startDateTime, long dateStartTime,
      long dateEndTime, @NonNull String endDateTime, @NonNull String timeZoneAbbrev,
      @NonNull String timeZoneId) {
    return new ActionReservationDetailScreenFragmentToBookReservationFragment(internalZoneCode, startDateTime, dateStartTime, dateEndTime, endDateTime, timeZoneAbbrev, timeZoneId);
  }

  /**
   * The global actions start here. Each keeps its NavGraphDirections return type, so callers can
   * still use the per-action setters that type exposes.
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
      @NonNull String zoneCode) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneCode);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(
      @IdRes int startDestination) {
    return NavGraphDirections.actionGlobalNewScanner(startDestination);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(
      @IdRes int startDestination) {
    return NavGraphDirections.actionGlobalScanner(startDestination);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @Nullable String destination) {
    return NavGraphDirections.actionGlobalLoginGraph(destination);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @Nullable String destination) {
    return NavGraphDirections.actionGlobalLoginGraph2(destination);
  }

  /**
   * These global actions return the plain NavDirections interface, so callers get no typed setters
   * for them.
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
  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean isSelectVehicle) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isSelectVehicle);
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
   * Latitude and longitude are floats and are passed through without range checks or rounding.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalReserveFragment actionGlobalReserveFragment(
      float latitude, float longitude) {
    return NavGraphDirections.actionGlobalReserveFragment(latitude, longitude);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueDetailScreenFragment actionGlobalVenueDetailScreenFragment(
      int venueId) {
    return NavGraphDirections.actionGlobalVenueDetailScreenFragment(venueId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalAddPromotion actionGlobalAddPromotion(
      int origin) {
    return NavGraphDirections.actionGlobalAddPromotion(origin);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int venueId, int selectedZoneSpaceId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(venueId, selectedZoneSpaceId);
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
   * A single navigation request to the booking screen. Callers set its arguments through the
   * constructor and the chained setters, and the navigation library reads them back through
   * getArguments and getActionId.
   */
  public static class ActionReservationDetailScreenFragmentToBookReservationFragment implements NavDirections {
    /**
     * A raw map from argument name to value. The same string keys are used for the Bundle, and the
     * long values are stored boxed as Long.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each string is null-checked just before it is stored. If endDateTime is null, for example,
     * the exception comes after two strings and both longs are already in the map. The half-built
     * object is never returned, though, so the caller never sees it.
     */
    private ActionReservationDetailScreenFragmentToBookReservationFragment(
        @NonNull String internalZoneCode, @NonNull String startDateTime, long dateStartTime,
        long dateEndTime, @NonNull String endDateTime, @NonNull String timeZoneAbbrev,
        @NonNull String timeZoneId) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
      if (startDateTime == null) {
        throw new IllegalArgumentException("Argument \"startDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDateTime", startDateTime);
      // The primitive long is autoboxed to Long here. getArguments casts it back to Long, and the
      // getters unbox it.
      this.arguments.put("dateStartTime", dateStartTime);
      this.arguments.put("dateEndTime", dateEndTime);
      if (endDateTime == null) {
        throw new IllegalArgumentException("Argument \"endDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endDateTime", endDateTime);
      if (timeZoneAbbrev == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbrev\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneAbbrev", timeZoneAbbrev);
      if (timeZoneId == null) {
        throw new IllegalArgumentException("Argument \"timeZoneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneId", timeZoneId);
    }

    /**
     * Each string setter checks for null before the put. A rejected value therefore leaves the
     * earlier one in place, and returning this lets calls chain.
     */
    @NonNull
    public ActionReservationDetailScreenFragmentToBookReservationFragment setInternalZoneCode(
        @NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
      return this;
    }

    @NonNull
    public ActionReservationDetailScreenFragmentToBookReservationFragment setStartDateTime(
        @NonNull String startDateTime) {
      if (startDateTime == null) {
        throw new IllegalArgumentException("Argument \"startDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDateTime", startDateTime);
      return this;
    }

    /**
     * Primitive setters need no null check, and any long is accepted, including zero and negative
     * values.
     */
    @NonNull
    public ActionReservationDetailScreenFragmentToBookReservationFragment setDateStartTime(
        long dateStartTime) {
      this.arguments.put("dateStartTime", dateStartTime);
      return this;
    }

    @NonNull
    public ActionReservationDetailScreenFragmentToBookReservationFragment setDateEndTime(
        long dateEndTime) {
      this.arguments.put("dateEndTime", dateEndTime);
      return this;
    }

    @NonNull
    public ActionReservationDetailScreenFragmentToBookReservationFragment setEndDateTime(
        @NonNull String endDateTime) {
      if (endDateTime == null) {
        throw new IllegalArgumentException("Argument \"endDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endDateTime", endDateTime);
      return this;
    }

    @NonNull
    public ActionReservationDetailScreenFragmentToBookReservationFragment setTimeZoneAbbrev(
        @NonNull String timeZoneAbbrev) {
      if (timeZoneAbbrev == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbrev\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneAbbrev", timeZoneAbbrev);
      return this;
    }

    @NonNull
    public ActionReservationDetailScreenFragmentToBookReservationFragment setTimeZoneId(
        @NonNull String timeZoneId) {
      if (timeZoneId == null) {
        throw new IllegalArgumentException("Argument \"timeZoneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneId", timeZoneId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not change this
      // object's stored arguments.
      Bundle __result = new Bundle();
      // The constructor puts all seven keys and nothing in this class removes them, so each of
      // these presence checks passes and every key reaches the Bundle.
      if (arguments.containsKey("internalZoneCode")) {
        String internalZoneCode = (String) arguments.get("internalZoneCode");
        __result.putString("internalZoneCode", internalZoneCode);
      }
      if (arguments.containsKey("startDateTime")) {
        String startDateTime = (String) arguments.get("startDateTime");
        __result.putString("startDateTime", startDateTime);
      }
      if (arguments.containsKey("dateStartTime")) {
        // The value is read as Long, matching the boxing in the constructor and setDateStartTime,
        // and is then unboxed for putLong.
        long dateStartTime = (Long) arguments.get("dateStartTime");
        __result.putLong("dateStartTime", dateStartTime);
      }
      if (arguments.containsKey("dateEndTime")) {
        long dateEndTime = (Long) arguments.get("dateEndTime");
        __result.putLong("dateEndTime", dateEndTime);
      }
      if (arguments.containsKey("endDateTime")) {
        String endDateTime = (String) arguments.get("endDateTime");
        __result.putString("endDateTime", endDateTime);
      }
      if (arguments.containsKey("timeZoneAbbrev")) {
        String timeZoneAbbrev = (String) arguments.get("timeZoneAbbrev");
        __result.putString("timeZoneAbbrev", timeZoneAbbrev);
      }
      if (arguments.containsKey("timeZoneId")) {
        String timeZoneId = (String) arguments.get("timeZoneId");
        __result.putString("timeZoneId", timeZoneId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInternalZoneCode() {
      // The string getters return whatever is stored. Because the constructor and setters reject
      // null, these values are non-null as @NonNull states.
      return (String) arguments.get("internalZoneCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartDateTime() {
      return (String) arguments.get("startDateTime");
    }

    @SuppressWarnings("unchecked")
    public long getDateStartTime() {
      // The cast from Object to long unboxes the stored Long. It would throw on a missing key, but
      // the constructor always fills this key.
      return (long) arguments.get("dateStartTime");
    }

    @SuppressWarnings("unchecked")
    public long getDateEndTime() {
      return (long) arguments.get("dateEndTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEndDateTime() {
      return (String) arguments.get("endDateTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTimeZoneAbbrev() {
      return (String) arguments.get("timeZoneAbbrev");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTimeZoneId() {
      return (String) arguments.get("timeZoneId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      // Identity short-cuts the comparison. The getClass check also rejects subclasses, so
      // equality stays symmetric.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReservationDetailScreenFragmentToBookReservationFragment that = (ActionReservationDetailScreenFragmentToBookReservationFragment) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then whether
      // the values match. For strings, null on both sides counts as equal.
      if (arguments.containsKey("internalZoneCode") != that.arguments.containsKey("internalZoneCode")) {
        return false;
      }
      if (getInternalZoneCode() != null ? !getInternalZoneCode().equals(that.getInternalZoneCode()) : that.getInternalZoneCode() != null) {
        return false;
      }
      if (arguments.containsKey("startDateTime") != that.arguments.containsKey("startDateTime")) {
        return false;
      }
      if (getStartDateTime() != null ? !getStartDateTime().equals(that.getStartDateTime()) : that.getStartDateTime() != null) {
        return false;
      }
      if (arguments.containsKey("dateStartTime") != that.arguments.containsKey("dateStartTime")) {
        return false;
      }
      // The long arguments are compared as unboxed primitives with !=, so no Long identity
      // comparison happens.
      if (getDateStartTime() != that.getDateStartTime()) {
        return false;
      }
      if (arguments.containsKey("dateEndTime") != that.arguments.containsKey("dateEndTime")) {
        return false;
      }
      if (getDateEndTime() != that.getDateEndTime()) {
        return false;
      }
      if (arguments.containsKey("endDateTime") != that.arguments.containsKey("endDateTime")) {
        return false;
      }
      if (getEndDateTime() != null ? !getEndDateTime().equals(that.getEndDateTime()) : that.getEndDateTime() != null) {
        return false;
      }
      if (arguments.containsKey("timeZoneAbbrev") != that.arguments.containsKey("timeZoneAbbrev")) {
        return false;
      }
      if (getTimeZoneAbbrev() != null ? !getTimeZoneAbbrev().equals(that.getTimeZoneAbbrev()) : that.getTimeZoneAbbrev() != null) {
        return false;
      }
      if (arguments.containsKey("timeZoneId") != that.arguments.containsKey("timeZoneId")) {
        return false;
      }
      if (getTimeZoneId() != null ? !getTimeZoneId().equals(that.getTimeZoneId()) : that.getTimeZoneId() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance of this class, so this check
      // never tells two instances apart.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash uses the same fields as equals, plus the action id, in the same order, with the
      // usual multiply-by-31 mix, so equal objects get equal hashes.
      int result = 1;
      result = 31 * result + (getInternalZoneCode() != null ? getInternalZoneCode().hashCode() : 0);
      result = 31 * result + (getStartDateTime() != null ? getStartDateTime().hashCode() : 0);
      // A long is folded into an int by XORing its high half into its low half. For example,
      // 0x100000005 ^ (0x100000005 >>> 32) = 0x100000004, which casts to 4.
      result = 31 * result + (int) (getDateStartTime() ^ (getDateStartTime()>>>32));
      result = 31 * result + (int) (getDateEndTime() ^ (getDateEndTime()>>>32));
      result = 31 * result + (getEndDateTime() != null ? getEndDateTime().hashCode() : 0);
      result = 31 * result + (getTimeZoneAbbrev() != null ? getTimeZoneAbbrev().hashCode() : 0);
      result = 31 * result + (getTimeZoneId() != null ? getTimeZoneId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text lists the action id followed by every argument, read through the getters.
      // Changing the argument set means updating this method, equals, hashCode and getArguments
      // together.
      return "ActionReservationDetailScreenFragmentToBookReservationFragment(actionId=" + getActionId() + "){"
          + "internalZoneCode=" + getInternalZoneCode()
          + ", startDateTime=" + getStartDateTime()
          + ", dateStartTime=" + getDateStartTime()
          + ", dateEndTime=" + getDateEndTime()
          + ", endDateTime=" + getEndDateTime()
          + ", timeZoneAbbrev=" + getTimeZoneAbbrev()
          + ", timeZoneId=" + getTimeZoneId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The destination action comes from the navigation resource ids and is fixed for this class,
      // whatever the arguments are.
      return R.id.action_reservationDetailScreenFragment_to_bookReservationFragment;
    }
  }
}
