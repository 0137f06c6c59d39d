/*
 * Reads and writes the one required int argument, parkingSessionId, that a navigation destination
 * receives. fromBundle turns a received Bundle into an instance and fails at once if the key is
 * absent. toBundle does the reverse under the same key. The nested Builder creates or copies
 * instances. Values sit boxed in a raw HashMap keyed by argument name, and equals, hashCode and
 * toString all read them back through the getter, which unboxes them.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ListPromotionsArgs implements NavArgs {
  /**
   * Every construction path shown fills "parkingSessionId" before an instance is handed out, so
   * the getter's unboxing always finds a value.
   */
  private final HashMap arguments = new HashMap();

  private ListPromotionsArgs() {
  }

  @SuppressWarnings("unchecked")
  private ListPromotionsArgs(HashMap argumentsMap) {
    // The entries are copied into this instance's own map, so later setter calls on the builder do
    // not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ListPromotionsArgs fromBundle(@NonNull Bundle bundle) {
    ListPromotionsArgs __result = new ListPromotionsArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any key is
    // read.
    bundle.setClassLoader(ListPromotionsArgs.class.getClassLoader());
    if (bundle.containsKey("parkingSessionId")) {
      int parkingSessionId;
      parkingSessionId = bundle.getInt("parkingSessionId");
      __result.arguments.put("parkingSessionId", parkingSessionId);
    } else {
      // With no default value there is nothing to fall back on, so a missing key fails here
      // instead of later as a null unboxing in the getter.
      throw new IllegalArgumentException("Required argument \"parkingSessionId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getParkingSessionId() {
    return (int) arguments.get("parkingSessionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("parkingSessionId")) {
      int parkingSessionId = (int) arguments.get("parkingSessionId");
      __result.putInt("parkingSessionId", parkingSessionId);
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
    ListPromotionsArgs that = (ListPromotionsArgs) object;
    if (arguments.containsKey("parkingSessionId") != that.arguments.containsKey("parkingSessionId")) {
      return false;
    }
    if (getParkingSessionId() != that.getParkingSessionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With parkingSessionId 42 the hash is 31 * 1 + 42 = 73, so equal ids give equal hashes, as
    // equals requires.
    result = 31 * result + getParkingSessionId();
    return result;
  }

  @Override
  public String toString() {
    return "ListPromotionsArgs{"
        + "parkingSessionId=" + getParkingSessionId()
        + "}";
  }

  public static class Builder {
    /**
     * The builder keeps its own map, separate from any instance it builds, so it can be reused
     * after build.
     */
    private final HashMap arguments = new HashMap();

    public Builder(int parkingSessionId) {
      this.arguments.put("parkingSessionId", parkingSessionId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ListPromotionsArgs original) {
      // Copying the original's entries carries over its parkingSessionId, so the key stays present
      // and the original is untouched by later setters.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ListPromotionsArgs build() {
      ListPromotionsArgs result = new ListPromotionsArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setParkingSessionId(int parkingSessionId) {
      this.arguments.put("parkingSessionId", parkingSessionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getParkingSessionId() {
      return (int) arguments.get("parkingSessionId");
    }
  }
}
