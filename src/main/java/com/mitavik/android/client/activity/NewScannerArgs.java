/*
 * Holds one required int argument, scanType, for a navigation destination and moves it to and from
 * the Bundle the destination is opened with. fromBundle reads the value and rejects a Bundle that
 * lacks it. toBundle writes it back, and the Builder assembles an instance in code. The value sits
 * in an untyped HashMap under the key "scanType", which the getters, equals, hashCode and toString
 * all read.
 */
package com.mitavik.android.client.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewScannerArgs implements NavArgs {
  /**
   * Raw map shared by every member; the only key ever stored is "scanType", boxed as an Integer.
   */
  private final HashMap arguments = new HashMap();

  private NewScannerArgs() {
  }

  private NewScannerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static NewScannerArgs fromBundle(@NonNull Bundle bundle) {
    NewScannerArgs __result = new NewScannerArgs();
    // Sets the class loader before any read, so values in the bundle can be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(NewScannerArgs.class.getClassLoader());
    if (bundle.containsKey("scanType")) {
      int scanType;
      scanType = bundle.getInt("scanType");
      __result.arguments.put("scanType", scanType);
    } else {
      // Fails fast, so an instance can never leave this method with the key unset.
      throw new IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getScanType() {
    // fromBundle and both Builder constructors always store the key, so the cast unboxes a real
    // Integer; with no entry, unboxing null would throw NullPointerException.
    return (int) arguments.get("scanType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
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
    NewScannerArgs that = (NewScannerArgs) object;
    // Presence of the key is compared first, so two instances differ if only one holds a value.
    if (arguments.containsKey("scanType") != that.arguments.containsKey("scanType")) {
      return false;
    }
    return getScanType() == that.getScanType();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: scanType 2 gives 31 * 1 + 2 = 33.
    result = 31 * result + getScanType();
    return result;
  }

  @Override
  public String toString() {
    return "NewScannerArgs{"
        + "scanType=" + getScanType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int scanType) {
      this.arguments.put("scanType", scanType);
    }

    @SuppressWarnings("ConstantConditions")
    public Builder(@NonNull NewScannerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NewScannerArgs build() {
      // The private constructor copies the builder's map, so later setScanType calls on the
      // builder leave a built instance unchanged.
      NewScannerArgs result = new NewScannerArgs(arguments);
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
