/*
 * Wraps the five values the reservation confirmation screen needs (start and end time text, start
 * and end timestamps as longs, and a time zone abbreviation) in a string-keyed map, and converts
 * them to and from an Android Bundle for navigation. A caller either reads an incoming Bundle with
 * fromBundle, which rejects missing keys and null strings, or fills a Builder and calls build.
 * Either way every instance holds all five keys, so the getters can unbox the long values without
 * a null check. equals, hashCode and toString all read through the same getters, so the three
 * agree with each other.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReservationConfirmFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; values are String for the three text arguments and boxed
   * Long for the two timestamps, and the getters cast back to those types.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map key by key after construction.
   */
  private ReservationConfirmFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so a Builder that keeps changing its
   * own map after build cannot alter this instance.
   */
  private ReservationConfirmFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ReservationConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReservationConfirmFragmentArgs __result = new ReservationConfirmFragmentArgs();
    // Set before any read so that unparceling the bundle's contents uses this app's class loader.
    bundle.setClassLoader(ReservationConfirmFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first problem throws, so a bundle missing both
    // startTime and endTime reports only startTime.
    if (bundle.containsKey("startTime")) {
      String startTime;
      startTime = bundle.getString("startTime");
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startTime", startTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("endTime")) {
      String endTime;
      endTime = bundle.getString("endTime");
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("endTime", endTime);
    } else {
      throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
    }
    // No null check is needed for the longs: getLong returns a primitive, and gives 0 when the key
    // maps to a value of another type.
    if (bundle.containsKey("dateStartTime")) {
      long dateStartTime;
      dateStartTime = bundle.getLong("dateStartTime");
      __result.arguments.put("dateStartTime", dateStartTime);
    } else {
      throw new IllegalArgumentException("Required argument \"dateStartTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("dateEndTime")) {
      long dateEndTime;
      dateEndTime = bundle.getLong("dateEndTime");
      __result.arguments.put("dateEndTime", dateEndTime);
    } else {
      throw new IllegalArgumentException("Required argument \"dateEndTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timeZoneAbbr")) {
      String timeZoneAbbr;
      timeZoneAbbr = bundle.getString("timeZoneAbbr");
      if (timeZoneAbbr == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbr\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timeZoneAbbr", timeZoneAbbr);
    } else {
      throw new IllegalArgumentException("Required argument \"timeZoneAbbr\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  public long getDateStartTime() {
    // The cast unboxes a Long; it would throw NullPointerException if the key were absent, but
    // fromBundle and the full Builder constructor both always store it.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ReservationConfirmFragmentArgs that = (ReservationConfirmFragmentArgs) object;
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
    // Timestamps are primitives after unboxing, so they are compared by value with != rather than
    // equals.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over the five values in the same order equals checks them; null
    // strings contribute 0.
    int result = 1;
    result = 31 * result + (getStartTime() != null ? getStartTime().hashCode() : 0);
    result = 31 * result + (getEndTime() != null ? getEndTime().hashCode() : 0);
    // Each long is folded to an int by XOR-ing its high 32 bits into its low 32 bits; for example,
    // 4294967301 (2^32 + 5) gives 4294967301 ^ 1 = 4294967300, which casts to 4.
    result = 31 * result + (int) (getDateStartTime() ^ (getDateStartTime() >>> 32));
    result = 31 * result + (int) (getDateEndTime() ^ (getDateEndTime() >>> 32));
    result = 31 * result + (getTimeZoneAbbr() != null ? getTimeZoneAbbr().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReservationConfirmFragmentArgs{"
        + "startTime=" + getStartTime()
        + ", endTime=" + getEndTime()
        + ", dateStartTime=" + getDateStartTime()
        + ", dateEndTime=" + getDateEndTime()
        + ", timeZoneAbbr=" + getTimeZoneAbbr()
        + "}";
  }

  /**
   * Mutable companion that collects the same five arguments and produces an instance through
   * build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values so individual setters can change a few arguments;
     * original must not be null.
     */
    public Builder(ReservationConfirmFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Nulls are checked in the order startTime, endTime, timeZoneAbbr, and any of them throws
     * before the constructor returns, so no half-filled builder escapes.
     */
    public Builder(@NonNull String startTime, @NonNull String endTime, long dateStartTime,
        long dateEndTime, @NonNull String timeZoneAbbr) {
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

    @NonNull
    public ReservationConfirmFragmentArgs build() {
      // The private constructor copies the map, so the builder can be reused and changed after
      // build without touching the returned instance.
      ReservationConfirmFragmentArgs result = new ReservationConfirmFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStartTime(@NonNull String startTime) {
      if (startTime == null) {
        throw new IllegalArgumentException("Argument \"startTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startTime", startTime);
      return this;
    }

    @NonNull
    public Builder setEndTime(@NonNull String endTime) {
      if (endTime == null) {
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endTime", endTime);
      return this;
    }

    @NonNull
    public Builder setDateStartTime(long dateStartTime) {
      // Timestamps take any long, including 0 and negatives; no range check is applied.
      this.arguments.put("dateStartTime", dateStartTime);
      return this;
    }

    @NonNull
    public Builder setDateEndTime(long dateEndTime) {
      this.arguments.put("dateEndTime", dateEndTime);
      return this;
    }

    @NonNull
    public Builder setTimeZoneAbbr(@NonNull String timeZoneAbbr) {
      if (timeZoneAbbr == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbr\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneAbbr", timeZoneAbbr);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartTime() {
      // Lets callers read back what has been set so far; a builder made by either constructor
      // always has all five keys.
      return (String) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEndTime() {
      return (String) arguments.get("endTime");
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
    public String getTimeZoneAbbr() {
      return (String) arguments.get("timeZoneAbbr");
    }
  }
}
