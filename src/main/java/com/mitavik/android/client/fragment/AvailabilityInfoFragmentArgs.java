/*
 * Holds the single boolean argument isDeepLink and converts it to and from a Bundle. fromBundle
 * rejects a bundle that lacks the key, and each Builder constructor starts with a value. Every
 * instance therefore carries isDeepLink, so getIsDeepLink never unboxes a missing entry.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AvailabilityInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AvailabilityInfoFragmentArgs() {
  }

  /**
   * Copies the given map, so setter calls made on a Builder after build() leave an instance
   * already built unchanged.
   */
  private AvailabilityInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AvailabilityInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AvailabilityInfoFragmentArgs __result = new AvailabilityInfoFragmentArgs();
    // Sets the loader the bundle uses if it still has to unparcel its contents.
    bundle.setClassLoader(AvailabilityInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isDeepLink")) {
      // containsKey is tested first because getBoolean alone returns false for a missing key,
      // which would hide its absence. A stored value of another type also reads as false.
      boolean isDeepLink = bundle.getBoolean("isDeepLink");
      __result.arguments.put("isDeepLink", isDeepLink);
    } else {
      throw new IllegalArgumentException("Required argument \"isDeepLink\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsDeepLink() {
    return (boolean) arguments.get("isDeepLink");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isDeepLink")) {
      boolean isDeepLink = (boolean) arguments.get("isDeepLink");
      __result.putBoolean("isDeepLink", isDeepLink);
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
    AvailabilityInfoFragmentArgs that = (AvailabilityInfoFragmentArgs) object;
    if (arguments.containsKey("isDeepLink") != that.arguments.containsKey("isDeepLink")) {
      return false;
    }
    if (getIsDeepLink() != that.getIsDeepLink()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Using the 31-multiplier hash, true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getIsDeepLink() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvailabilityInfoFragmentArgs{"
        + "isDeepLink=" + getIsDeepLink()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so changing the Builder leaves the
     * original untouched.
     */
    public Builder(AvailabilityInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isDeepLink) {
      this.arguments.put("isDeepLink", isDeepLink);
    }

    @NonNull
    public AvailabilityInfoFragmentArgs build() {
      AvailabilityInfoFragmentArgs result = new AvailabilityInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsDeepLink(boolean isDeepLink) {
      this.arguments.put("isDeepLink", isDeepLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLink() {
      return (boolean) arguments.get("isDeepLink");
    }
  }
}
