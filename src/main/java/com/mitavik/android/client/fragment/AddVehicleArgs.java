/*
 * Holds the optional boolean argument isNewVehicle for the add vehicle screen and converts it
 * between a Bundle and a typed object. When the value is absent, it defaults to true both when
 * reading a bundle and when writing one. The Builder creates or copies an instance from code.
 * equals, hashCode and toString read the value through the getter.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddVehicleArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddVehicleArgs() {
  }

  private AddVehicleArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddVehicleArgs fromBundle(@NonNull Bundle bundle) {
    AddVehicleArgs __result = new AddVehicleArgs();
    bundle.setClassLoader(AddVehicleArgs.class.getClassLoader());
    if (bundle.containsKey("isNewVehicle")) {
      boolean isNewVehicle;
      isNewVehicle = bundle.getBoolean("isNewVehicle");
      __result.arguments.put("isNewVehicle", isNewVehicle);
    } else {
      // A missing key falls back to true, so fromBundle never throws, and a bundle without the
      // flag is read as a new vehicle.
      __result.arguments.put("isNewVehicle", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsNewVehicle() {
    // Unboxes the stored value, so the key must be present in the map.
    return (boolean) arguments.get("isNewVehicle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isNewVehicle")) {
      boolean isNewVehicle = (boolean) arguments.get("isNewVehicle");
      __result.putBoolean("isNewVehicle", isNewVehicle);
    } else {
      // The same default of true is written when the map lacks the key, for example for an
      // instance built from an empty Builder.
      __result.putBoolean("isNewVehicle", true);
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
    AddVehicleArgs that = (AddVehicleArgs) object;
    if (arguments.containsKey("isNewVehicle") != that.arguments.containsKey("isNewVehicle")) {
      return false;
    }
    if (getIsNewVehicle() != that.getIsNewVehicle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A value of true hashes to 31 * 1 + 1 = 32, and false hashes to 31.
    result = 31 * result + (getIsNewVehicle() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddVehicleArgs{"
        + "isNewVehicle=" + getIsNewVehicle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no value. Call setIsNewVehicle before build() if the getter, equals, hashCode or
     * toString will be used, because they unbox the stored value; only toBundle supplies the
     * default of true.
     */
    public Builder() {
    }

    public Builder(@NonNull AddVehicleArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AddVehicleArgs build() {
      AddVehicleArgs result = new AddVehicleArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsNewVehicle(boolean isNewVehicle) {
      this.arguments.put("isNewVehicle", isNewVehicle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewVehicle() {
      return (boolean) arguments.get("isNewVehicle");
    }
  }
}
