/*
 * Builds the navigation actions that leave the reservation search screen, each as a NavDirections
 * object holding an action id and an argument Bundle. Plain moves use ActionOnlyNavDirections; the
 * many global moves are handed on unchanged to NavGraphDirections. Two nested classes cover the
 * local actions that take arguments. Each keeps its values in a HashMap under fixed string keys,
 * which its constructor fills and its setters overwrite. getArguments copies the map into a Bundle
 * under the same keys, and equals, hashCode and toString read the values back through the getters.
 */
package com.mitavik.android.features.planned.reservation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.NavGraphDirections;

import java.util.HashMap;

import net.cytenix.parkmobilev2.R;

public class ReserveFragmentDirections {
  /**
   * The constructor is private and the class has no instance members, so callers only use the
   * static factories.
   */
  private ReserveFragmentDirections() {
  }

  /**
   * Returns an action with no arguments. ActionOnlyNavDirections supplies an empty Bundle, so the
   * detail screen gets nothing from this call and must find its data another way.
   */
  @NonNull
  public static NavDirections actionReserveFragmentToReservationDetailScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_reserveFragment_to_reservationDetailScreenFragment);
  }

  /**
   * The seven parameters are positional. The two longs sit next to each other and five are
   * Strings, so swapping two of the same type still compiles and sends wrong data. Passing null
   * for any String throws IllegalArgumentException in the constructor before an object is
   * returned.
   */
  @NonNull
  public static ActionReserveFragmentToBookReservationFragment actionReserveFragmentToBookReservationFragment(
      @NonNull String internalZoneCode, @NonNull String startDateTime, long dateStartTime,
      long dateEndTime, @NonNull String endDateTime, @NonNull String timeZoneAbbrev,
      @NonNull String timeZoneId) {
    return new ActionReserveFragmentToBookReservationFragment(internalZoneCode, startDateTime, dateStartTime, dateEndTime, endDateTime, timeZoneAbbrev, timeZoneId);
  }

  /**
   * The venue id is stored as an Integer under the key "venueId", and the detail screen reads it
   * back from the Bundle.
   */
  @NonNull
  public static ActionReserveFragmentToVenueDetailScreenFragment actionReserveFragmentToVenueDetailScreenFragment(
      int venueId) {
    return new ActionReserveFragmentToVenueDetailScreenFragment(venueId);
  }

  /**
   * Like the detail action above, this has only an action id and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionReserveFragmentToReservationFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_reserveFragment_to_reservationFilterFragment);
  }

  /**
   * This and every factory below pass straight through to NavGraphDirections. Their results are
   * the global action types, so a caller gets the same object it would get from any other screen
   * that offers these moves.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalSpaceNumber actionGlobalSpaceNumber() {
    return NavGraphDirections.actionGlobalSpaceNumber();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalGuestPassFragment actionGlobalGuestPassFragment() {
    return NavGraphDirections.actionGlobalGuestPassFragment();
  }

  /**
   * The zone code is passed through unchanged; any null handling happens in NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOnDemandZoneDetailInfoFragment actionGlobalOnDemandZoneDetailInfoFragment(
      @NonNull String zoneCode) {
    return NavGraphDirections.actionGlobalOnDemandZoneDetailInfoFragment(zoneCode);
  }

  /**
   * actionGlobalNewScanner and actionGlobalScanner below take the same int lotId but return
   * different action types, so the method name decides which one is used.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalNewScanner actionGlobalNewScanner(int lotId) {
    return NavGraphDirections.actionGlobalNewScanner(lotId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalScanner actionGlobalScanner(int lotId) {
    return NavGraphDirections.actionGlobalScanner(lotId);
  }

  /**
   * actionGlobalLoginGraph and actionGlobalLoginGraph2 below both take a String source and differ
   * only in their return type.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph actionGlobalLoginGraph(
      @NonNull String source) {
    return NavGraphDirections.actionGlobalLoginGraph(source);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalLoginGraph2 actionGlobalLoginGraph2(
      @NonNull String source) {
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
  public static NavGraphDirections.ActionGlobalAddVehicle actionGlobalAddVehicle() {
    return NavGraphDirections.actionGlobalAddVehicle();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalVehicleListFragment actionGlobalVehicleListFragment(
      boolean isFromSide) {
    return NavGraphDirections.actionGlobalVehicleListFragment(isFromSide);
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
   * The coordinates are float rather than double. Values of double precision lose digits when a
   * caller narrows them to fit.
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
      int promotionCode) {
    return NavGraphDirections.actionGlobalAddPromotion(promotionCode);
  }

  /**
   * Both parameters are int and their order is fixed as mapId, then venueId.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalVenueMapFragment actionGlobalVenueMapFragment(
      int mapId, int venueId) {
    return NavGraphDirections.actionGlobalVenueMapFragment(mapId, venueId);
  }

  /**
   * The update and kill-switch moves take no arguments and pass straight through like the others.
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
   * Carries one int argument. The constructor always puts "venueId", so the getter and the Bundle
   * copy always find the key.
   */
  public static class ActionReserveFragmentToVenueDetailScreenFragment implements NavDirections {
    /**
     * Raw HashMap of argument name to boxed value. Each key string must be spelled the same in
     * put, containsKey and get, or a getter unboxes null and throws NullPointerException.
     */
    private final HashMap arguments = new HashMap();

    private ActionReserveFragmentToVenueDetailScreenFragment(int venueId) {
      this.arguments.put("venueId", venueId);
    }

    @NonNull
    public ActionReserveFragmentToVenueDetailScreenFragment setVenueId(int venueId) {
      this.arguments.put("venueId", venueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changes to the returned Bundle do not reach the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("venueId")) {
        int venueId = (int) arguments.get("venueId");
        __result.putInt("venueId", venueId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getVenueId() {
      // Unboxes the stored Integer. This is safe only because the constructor always stores the
      // key.
      return (int) arguments.get("venueId");
    }

    @Override
    public int getActionId() {
      return R.id.action_reserveFragment_to_venueDetailScreenFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReserveFragmentToVenueDetailScreenFragment that = (ActionReserveFragmentToVenueDetailScreenFragment) object;
      if (arguments.containsKey("venueId") != that.arguments.containsKey("venueId")) {
        return false;
      }
      if (getVenueId() != that.getVenueId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier pattern. For venueId 5 the value is 31 * (31 * 1 + 5) + actionId =
      // 1116 + actionId, and equal objects give equal hashes.
      int result = 1;
      result = 31 * result + getVenueId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReserveFragmentToVenueDetailScreenFragment(actionId=" + getActionId() + "){"
          + "venueId=" + getVenueId()
          + "}";
    }
  }

  /**
   * Carries the zone code, the start and end text, the start and end longs, and two time-zone
   * Strings to the booking screen. The constructor and the setters reject null for each String and
   * accept any long.
   */
  public static class ActionReserveFragmentToBookReservationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The Strings are checked one by one as they are stored. A null argument throws before the
     * constructor returns, so no half-filled instance ever escapes.
     */
    private ActionReserveFragmentToBookReservationFragment(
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
      // The longs are autoboxed to Long here, which is why the getters below cast to long to unbox
      // them.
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

    @NonNull
    public ActionReserveFragmentToBookReservationFragment setInternalZoneCode(
        @NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
      return this;
    }

    @NonNull
    public ActionReserveFragmentToBookReservationFragment setStartDateTime(
        @NonNull String startDateTime) {
      if (startDateTime == null) {
        throw new IllegalArgumentException("Argument \"startDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDateTime", startDateTime);
      return this;
    }

    @NonNull
    public ActionReserveFragmentToBookReservationFragment setDateStartTime(long dateStartTime) {
      this.arguments.put("dateStartTime", dateStartTime);
      return this;
    }

    @NonNull
    public ActionReserveFragmentToBookReservationFragment setDateEndTime(long dateEndTime) {
      this.arguments.put("dateEndTime", dateEndTime);
      return this;
    }

    @NonNull
    public ActionReserveFragmentToBookReservationFragment setEndDateTime(
        @NonNull String endDateTime) {
      if (endDateTime == null) {
        throw new IllegalArgumentException("Argument \"endDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endDateTime", endDateTime);
      return this;
    }

    @NonNull
    public ActionReserveFragmentToBookReservationFragment setTimeZoneAbbrev(
        @NonNull String timeZoneAbbrev) {
      if (timeZoneAbbrev == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbrev\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneAbbrev", timeZoneAbbrev);
      return this;
    }

    @NonNull
    public ActionReserveFragmentToBookReservationFragment setTimeZoneId(
        @NonNull String timeZoneId) {
      if (timeZoneId == null) {
        throw new IllegalArgumentException("Argument \"timeZoneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneId", timeZoneId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Copies each stored value under its own key: Strings with putString and longs with putLong.
      // The keys and types in the Bundle are what the receiving screen must read back.
      Bundle __result = new Bundle();
      if (arguments.containsKey("internalZoneCode")) {
        String internalZoneCode = (String) arguments.get("internalZoneCode");
        __result.putString("internalZoneCode", internalZoneCode);
      }
      if (arguments.containsKey("startDateTime")) {
        String startDateTime = (String) arguments.get("startDateTime");
        __result.putString("startDateTime", startDateTime);
      }
      if (arguments.containsKey("dateStartTime")) {
        long dateStartTime = (long) arguments.get("dateStartTime");
        __result.putLong("dateStartTime", dateStartTime);
      }
      if (arguments.containsKey("dateEndTime")) {
        long dateEndTime = (long) arguments.get("dateEndTime");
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

    /**
     * The getters cast the map values straight back. All seven keys are set by the constructor, so
     * none of them returns a missing value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getInternalZoneCode() {
      return (String) arguments.get("internalZoneCode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartDateTime() {
      return (String) arguments.get("startDateTime");
    }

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
    public int getActionId() {
      return R.id.action_reserveFragment_to_bookReservationFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReserveFragmentToBookReservationFragment that = (ActionReserveFragmentToBookReservationFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each term folds into the running total multiplied by 31. Strings add their hashCode, or 0
      // for null, and the action id comes last.
      int result = 1;
      result = 31 * result + (getInternalZoneCode() != null ? getInternalZoneCode().hashCode() : 0);
      result = 31 * result + (getStartDateTime() != null ? getStartDateTime().hashCode() : 0);
      // A long is folded into an int by XOR-ing its high and low halves. For example 4294967296,
      // which is 1 shifted left by 32, gives 4294967296 ^ 1 = 4294967297, and the cast keeps the
      // low 32 bits, which is 1.
      result = 31 * result + (int) (getDateStartTime() ^ (getDateStartTime() >>> 32));
      result = 31 * result + (int) (getDateEndTime() ^ (getDateEndTime() >>> 32));
      result = 31 * result + (getEndDateTime() != null ? getEndDateTime().hashCode() : 0);
      result = 31 * result + (getTimeZoneAbbrev() != null ? getTimeZoneAbbrev().hashCode() : 0);
      result = 31 * result + (getTimeZoneId() != null ? getTimeZoneId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument with its key name after the action id, so log output shows exactly
      // what the booking screen was given.
      return "ActionReserveFragmentToBookReservationFragment(actionId=" + getActionId() + "){"
          + "internalZoneCode=" + getInternalZoneCode()
          + ", startDateTime=" + getStartDateTime()
          + ", dateStartTime=" + getDateStartTime()
          + ", dateEndTime=" + getDateEndTime()
          + ", endDateTime=" + getEndDateTime()
          + ", timeZoneAbbrev=" + getTimeZoneAbbrev()
          + ", timeZoneId=" + getTimeZoneId()
          + "}";
    }
  }
}
