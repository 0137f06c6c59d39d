/*
 * Holds seven named navigation arguments (five non-null strings and two longs) in a map keyed by
 * argument name, and converts them to and from an Android Bundle. fromBundle reads and validates a
 * Bundle, toBundle writes the same keys back, and the nested Builder assembles or edits values
 * before build() copies them into a new instance. Every instance carries all seven keys.
 * fromBundle throws on any missing key or null string, and a Builder either takes all seven values
 * in its constructor or copies them from an existing instance. As a result, the getters, equals,
 * hashCode and toString read each key without a presence check.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookReservationFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value: a String for the five text arguments and a boxed Long
   * for dateStartTime and dateEndTime. The key strings must match across fromBundle, toBundle, the
   * getters and the Builder, since a mismatched key reads back as null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after checking each entry.
   */
  private BookReservationFragmentArgs() {
  }

  /**
   * Used by Builder.build(); it copies the builder's entries into this instance's own map, so
   * later setter calls on the builder do not change an instance already built.
   */
  private BookReservationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BookReservationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookReservationFragmentArgs __result = new BookReservationFragmentArgs();
    // Set before any value is read, so values the bundle still has to unparcel are loaded with
    // this class's class loader.
    bundle.setClassLoader(BookReservationFragmentArgs.class.getClassLoader());
    // Each string argument goes through two checks: the key must be present, and its value must
    // not be null. Either failure throws IllegalArgumentException naming the argument, and since
    // the checks run in the order listed here, the first bad argument in that order is the one
    // reported.
    if (bundle.containsKey("internalZoneCode")) {
      String internalZoneCode;
      internalZoneCode = bundle.getString("internalZoneCode");
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("internalZoneCode", internalZoneCode);
    } else {
      throw new IllegalArgumentException("Required argument \"internalZoneCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("startDateTime")) {
      String startDateTime;
      startDateTime = bundle.getString("startDateTime");
      if (startDateTime == null) {
        throw new IllegalArgumentException("Argument \"startDateTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startDateTime", startDateTime);
    } else {
      throw new IllegalArgumentException("Required argument \"startDateTime\" is missing and does not have an android:defaultValue");
    }
    // The longs get no null check because a primitive cannot be null; only a missing key is
    // rejected. Bundle.getLong returns 0 when the stored value is not a long, and 0 is accepted
    // like any other value.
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
    if (bundle.containsKey("endDateTime")) {
      String endDateTime;
      endDateTime = bundle.getString("endDateTime");
      if (endDateTime == null) {
        throw new IllegalArgumentException("Argument \"endDateTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("endDateTime", endDateTime);
    } else {
      throw new IllegalArgumentException("Required argument \"endDateTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timeZoneAbbrev")) {
      String timeZoneAbbrev;
      timeZoneAbbrev = bundle.getString("timeZoneAbbrev");
      if (timeZoneAbbrev == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbrev\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timeZoneAbbrev", timeZoneAbbrev);
    } else {
      throw new IllegalArgumentException("Required argument \"timeZoneAbbrev\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timeZoneId")) {
      String timeZoneId;
      timeZoneId = bundle.getString("timeZoneId");
      if (timeZoneId == null) {
        throw new IllegalArgumentException("Argument \"timeZoneId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("timeZoneId", timeZoneId);
    } else {
      throw new IllegalArgumentException("Required argument \"timeZoneId\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all seven keys were present and every string was non-null, so the result
    // holds the full set.
    return __result;
  }

  /**
   * Never null on an instance, since every construction path stores a non-null string under this
   * key.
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

  /**
   * Unboxes the stored Long; the cast would throw NullPointerException on an absent key, which the
   * construction paths rule out.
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

  /**
   * Writes each stored value under the same key fromBundle reads, so fromBundle(args.toBundle())
   * gives an instance equal to args. Each containsKey guard holds for any instance, because all
   * seven keys are always present.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
   * Two instances are equal when they are the same class and every argument matches, strings by
   * equals and longs by value. For each key, presence is compared before the value, so an instance
   * lacking a key differs from one holding it.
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
    BookReservationFragmentArgs that = (BookReservationFragmentArgs) object;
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
    // Compares the unboxed primitives with ==, so equal values held in separately boxed Longs
    // still match.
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
    return true;
  }

  /**
   * Combines the seven values in the same order as equals, using the 31 * result + h step each
   * time, so equal instances get equal hash codes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInternalZoneCode() != null ? getInternalZoneCode().hashCode() : 0);
    result = 31 * result + (getStartDateTime() != null ? getStartDateTime().hashCode() : 0);
    // A long folds into an int as the XOR of its high and low 32 bits; for example, 4294967298
    // (high word 1, low word 2) gives 1 ^ 2 = 3.
    result = 31 * result + (int)(getDateStartTime() ^ (getDateStartTime() >>> 32));
    result = 31 * result + (int)(getDateEndTime() ^ (getDateEndTime() >>> 32));
    result = 31 * result + (getEndDateTime() != null ? getEndDateTime().hashCode() : 0);
    result = 31 * result + (getTimeZoneAbbrev() != null ? getTimeZoneAbbrev().hashCode() : 0);
    result = 31 * result + (getTimeZoneId() != null ? getTimeZoneId().hashCode() : 0);
    return result;
  }

  /**
   * Lists all seven values by name, with the strings as stored and the longs in decimal.
   */
  @Override
  public String toString() {
    return "BookReservationFragmentArgs{"
        + "internalZoneCode=" + getInternalZoneCode()
        + ", startDateTime=" + getStartDateTime()
        + ", dateStartTime=" + getDateStartTime()
        + ", dateEndTime=" + getDateEndTime()
        + ", endDateTime=" + getEndDateTime()
        + ", timeZoneAbbrev=" + getTimeZoneAbbrev()
        + ", timeZoneId=" + getTimeZoneId()
        + "}";
  }

  /**
   * Collects values in its own map. Setters replace single entries and return the builder for
   * chaining, and build() copies the map into a new instance, so one builder can produce several
   * instances that differ only in entries changed between builds.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so edits made here leave that instance
     * unchanged; the copy is shallow, but the values are immutable Strings and Longs.
     */
    public Builder(BookReservationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes every argument up front, so the builder holds all seven keys and build() can be called
     * at once. Each string is checked just before its own put, so a null throws
     * IllegalArgumentException after earlier values are stored, but the half-filled builder is
     * never returned to the caller.
     */
    public Builder(@NonNull String internalZoneCode, @NonNull String startDateTime,
        long dateStartTime, long dateEndTime, @NonNull String endDateTime,
        @NonNull String timeZoneAbbrev, @NonNull String timeZoneId) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
      if (startDateTime == null) {
        throw new IllegalArgumentException("Argument \"startDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDateTime", startDateTime);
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
    public BookReservationFragmentArgs build() {
      BookReservationFragmentArgs result = new BookReservationFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null before touching the map, so a failed call leaves the earlier value in place.
     */
    @NonNull
    public Builder setInternalZoneCode(@NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
      return this;
    }

    @NonNull
    public Builder setStartDateTime(@NonNull String startDateTime) {
      if (startDateTime == null) {
        throw new IllegalArgumentException("Argument \"startDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDateTime", startDateTime);
      return this;
    }

    /**
     * Needs no null check since a long is a primitive; it is boxed to Long when stored.
     */
    @NonNull
    public Builder setDateStartTime(long dateStartTime) {
      this.arguments.put("dateStartTime", dateStartTime);
      return this;
    }

    @NonNull
    public Builder setDateEndTime(long dateEndTime) {
      this.arguments.put("dateEndTime", dateEndTime);
      return this;
    }

    @NonNull
    public Builder setEndDateTime(@NonNull String endDateTime) {
      if (endDateTime == null) {
        throw new IllegalArgumentException("Argument \"endDateTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("endDateTime", endDateTime);
      return this;
    }

    @NonNull
    public Builder setTimeZoneAbbrev(@NonNull String timeZoneAbbrev) {
      if (timeZoneAbbrev == null) {
        throw new IllegalArgumentException("Argument \"timeZoneAbbrev\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneAbbrev", timeZoneAbbrev);
      return this;
    }

    @NonNull
    public Builder setTimeZoneId(@NonNull String timeZoneId) {
      if (timeZoneId == null) {
        throw new IllegalArgumentException("Argument \"timeZoneId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZoneId", timeZoneId);
      return this;
    }

    /**
     * The builder's getters read its current entries, reflecting any setter calls made since
     * construction.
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
  }
}
