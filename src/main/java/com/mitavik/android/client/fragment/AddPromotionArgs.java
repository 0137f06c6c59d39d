/*
 * Holds the single required int argument parkingSessionId for the add promotion screen and
 * converts it between a Bundle and a typed object. fromBundle reads the value from a bundle, while
 * the Builder creates or copies an instance from code. toBundle writes the value back under the
 * same key. equals, hashCode and toString all use the stored value.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddPromotionArgs implements NavArgs {
  /**
   * Untyped map keyed by the argument name. It holds the boxed Integer, which each getter casts
   * and unboxes.
   */
  private final HashMap arguments = new HashMap();

  private AddPromotionArgs() {
  }

  private AddPromotionArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddPromotionArgs fromBundle(@NonNull Bundle bundle) {
    AddPromotionArgs __result = new AddPromotionArgs();
    // Sets the class loader the bundle uses to unparcel its contents, before any key is read.
    bundle.setClassLoader(AddPromotionArgs.class.getClassLoader());
    // If the key is missing, this throws, so every instance returned from here holds
    // parkingSessionId.
    if (bundle.containsKey("parkingSessionId")) {
      int parkingSessionId;
      parkingSessionId = bundle.getInt("parkingSessionId");
      __result.arguments.put("parkingSessionId", parkingSessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"parkingSessionId\" is missing and "
          + "does not have an android:defaultValue");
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
    AddPromotionArgs that = (AddPromotionArgs) object;
    // Two instances are equal when both have or both lack the key and their values match. For
    // example, ids 7 and 7 are equal, but 7 and 8 are not.
    if (arguments.containsKey("parkingSessionId") != that.arguments.containsKey(
        "parkingSessionId")) {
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
    // For parkingSessionId 5 the result is 31 * 1 + 5 = 36.
    result = 31 * result + getParkingSessionId();
    return result;
  }

  @Override
  public String toString() {
    return "AddPromotionArgs{"
        + "parkingSessionId=" + getParkingSessionId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * This constructor requires the id up front, so build() on it always yields an instance that
     * has the value.
     */
    public Builder(int parkingSessionId) {
      this.arguments.put("parkingSessionId", parkingSessionId);
    }

    /**
     * Copies the original's map entries, so changes made through the setter do not affect the
     * original.
     */
    public Builder(@NonNull AddPromotionArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddPromotionArgs build() {
      AddPromotionArgs result = new AddPromotionArgs(arguments);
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
