/*
 * Carries the required int argument scanType for the scanner destination and converts it between a
 * Bundle and a typed object. fromBundle throws when the key is absent, toBundle writes the key
 * back, and the nested Builder creates or copies instances. All members read and write one raw
 * HashMap keyed by "scanType".
 */
package com.mitavik.android.client.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScannerArgs implements NavArgs {
  /**
   * Only the key "scanType" is ever put here, holding a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private ScannerArgs() {
  }

  private ScannerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ScannerArgs fromBundle(@NonNull Bundle bundle) {
    ScannerArgs __result = new ScannerArgs();
    // The class loader is set before reading, so values stored in the bundle can be resolved
    // against this app's classes.
    bundle.setClassLoader(ScannerArgs.class.getClassLoader());
    if (bundle.containsKey("scanType")) {
      int scanType;
      scanType = bundle.getInt("scanType");
      __result.arguments.put("scanType", scanType);
    } else {
      // Because of this throw, a destination opened without scanType gets no instance at all.
      throw new IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getScanType() {
    // Every public way to build an instance stores the key, so this unboxing finds a value; a
    // missing entry would throw NullPointerException.
    return (int) arguments.get("scanType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The guard writes the key only when the map has it, so an instance with no value gives an
    // empty Bundle.
    if (arguments.containsKey("scanType")) {
      int scanType = (int) arguments.get("scanType");
      __outBundle.putInt("scanType", scanType);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    ScannerArgs that = (ScannerArgs) object;
    // Key presence is checked before values, so two instances differ if only one of them holds the
    // key.
    if (arguments.containsKey("scanType") != that.arguments.containsKey("scanType")) {
      return false;
    }
    return getScanType() == that.getScanType();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: scanType 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getScanType();
    return result;
  }

  @Override
  public String toString() {
    return "ScannerArgs{"
        + "scanType=" + getScanType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int scanType) {
      this.arguments.put("scanType", scanType);
    }

    @SuppressWarnings("ConstantConditions")
    public Builder(@NonNull ScannerArgs original) {
      // Copies the original's map, so edits made through this builder never reach the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ScannerArgs build() {
      // The built instance gets its own copy of the map through putAll.
      ScannerArgs result = new ScannerArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setScanType(int scanType) {
      this.arguments.put("scanType", scanType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getScanType() {
      return (int) arguments.get("scanType");
    }
  }
}
