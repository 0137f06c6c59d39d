/*
 * Holds the single boolean argument selectionMode for a navigation destination. fromBundle parses
 * a Bundle into an instance, toBundle writes one back, and Builder creates or edits instances in
 * code. Values sit in a private map keyed by argument name. Both fromBundle and every Builder path
 * store the key, so getSelectionMode always finds it.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VehicleListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VehicleListFragmentArgs() {
  }

  private VehicleListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VehicleListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VehicleListFragmentArgs __result = new VehicleListFragmentArgs();
    // Sets the class loader before reading so that any value needing unmarshalling resolves
    // against this app's classes.
    bundle.setClassLoader(VehicleListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectionMode")) {
      boolean selectionMode;
      // Bundle.getBoolean yields false when the key holds a non-boolean value, so a wrong-typed
      // entry reads as false instead of failing.
      selectionMode = bundle.getBoolean("selectionMode");
      __result.arguments.put("selectionMode", selectionMode);
    } else {
      // There is no default, so a Bundle without the key is rejected here rather than producing an
      // instance whose getter would unbox null.
      throw new IllegalArgumentException("Required argument \"selectionMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getSelectionMode() {
    return (boolean) arguments.get("selectionMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Round trip: fromBundle(toBundle()) gives an instance equal to this one.
    if (arguments.containsKey("selectionMode")) {
      boolean selectionMode = (boolean) arguments.get("selectionMode");
      __result.putBoolean("selectionMode", selectionMode);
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
    VehicleListFragmentArgs that = (VehicleListFragmentArgs) object;
    if (arguments.containsKey("selectionMode") != that.arguments.containsKey("selectionMode")) {
      return false;
    }
    if (getSelectionMode() != that.getSelectionMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true and 31 for false, which agrees with equals since both look only at this
    // flag.
    result = 31 * result + (getSelectionMode() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleListFragmentArgs{"
        + "selectionMode=" + getSelectionMode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VehicleListFragmentArgs original) {
      // Copies the source map, so setters on this builder never alter the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean selectionMode) {
      this.arguments.put("selectionMode", selectionMode);
    }

    @NonNull
    public VehicleListFragmentArgs build() {
      // The private constructor copies the map again, so reusing the builder after build leaves
      // instances already built unchanged.
      VehicleListFragmentArgs result = new VehicleListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectionMode(boolean selectionMode) {
      arguments.put("selectionMode", selectionMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getSelectionMode() {
      return (boolean) arguments.get("selectionMode");
    }
  }
}
