/*
 * Holds the single int argument venueId for a navigation destination. fromBundle reads it from a
 * Bundle and throws if it is missing, toBundle writes it back, and Builder creates or edits
 * instances in code. The value is kept boxed in a private map. Every construction path stores the
 * key, so getVenueId does not meet a missing value.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VenueDetailScreenFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VenueDetailScreenFragmentArgs() {
  }

  private VenueDetailScreenFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VenueDetailScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VenueDetailScreenFragmentArgs __result = new VenueDetailScreenFragmentArgs();
    // Sets the class loader before any read so values needing unmarshalling resolve against this
    // app's classes.
    bundle.setClassLoader(VenueDetailScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("venueId")) {
      int venueId;
      // Bundle.getInt yields 0 when the key holds a non-int value, so such an entry becomes venue
      // 0 without an error.
      venueId = bundle.getInt("venueId");
      __result.arguments.put("venueId", venueId);
    } else {
      // There is no default value, so a Bundle lacking the key fails here instead of yielding an
      // instance with no id.
      throw new IllegalArgumentException("Required argument \"venueId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getVenueId() {
    // Unboxes the stored Integer. fromBundle and both Builder constructors always put the key, so
    // the cast never sees null.
    return (int) arguments.get("venueId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Round trip: fromBundle(toBundle()) produces an instance equal to this one.
    if (arguments.containsKey("venueId")) {
      int venueId = (int) arguments.get("venueId");
      __result.putInt("venueId", venueId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VenueDetailScreenFragmentArgs that = (VenueDetailScreenFragmentArgs) object;
    if (arguments.containsKey("venueId") != that.arguments.containsKey("venueId")) {
      return false;
    }
    if (getVenueId() != that.getVenueId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 + venueId, so venueId 7 gives 38. Integer.MAX_VALUE wraps to -2147483618 under int
    // overflow, which is harmless for hashing.
    result = 31 * result + getVenueId();
    return result;
  }

  @Override
  public String toString() {
    return "VenueDetailScreenFragmentArgs{"
        + "venueId=" + getVenueId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int venueId) {
      // The key is stored at once, so any instance built from this builder carries venueId.
      this.arguments.put("venueId", venueId);
    }

    public Builder(VenueDetailScreenFragmentArgs original) {
      // Copies the source map, so setVenueId here leaves the original instance as it was.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public VenueDetailScreenFragmentArgs build() {
      // The private constructor copies the map, so later setVenueId calls on this builder do not
      // change instances already built.
      VenueDetailScreenFragmentArgs result = new VenueDetailScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVenueId(int venueId) {
      arguments.put("venueId", venueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getVenueId() {
      return (int) arguments.get("venueId");
    }
  }
}
