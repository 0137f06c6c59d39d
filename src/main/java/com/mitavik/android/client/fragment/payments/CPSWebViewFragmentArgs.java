/*
 * Holds the single int argument paymentMode for a navigation destination and converts it between a
 * Bundle and a typed object under the androidx Navigation NavArgs contract. fromBundle reads the
 * value from an incoming Bundle, and toBundle writes it back under the same key. Builder creates
 * instances in code, either from a value or by copying an existing instance. Every path that
 * creates an instance puts paymentMode into the private map, so getPaymentMode can always unbox
 * it.
 */
package com.mitavik.android.client.fragment.payments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CPSWebViewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CPSWebViewFragmentArgs() {
  }

  private CPSWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CPSWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CPSWebViewFragmentArgs __result = new CPSWebViewFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CPSWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentMode")) {
      int paymentMode;
      paymentMode = bundle.getInt("paymentMode");
      __result.arguments.put("paymentMode", paymentMode);
    } else {
      // paymentMode has no default, so a Bundle without it is rejected here instead of producing
      // an object whose getter would fail when unboxing null.
      throw new IllegalArgumentException("Required argument \"paymentMode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getPaymentMode() {
    return (int) arguments.get("paymentMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentMode")) {
      int paymentMode = (int) arguments.get("paymentMode");
      __result.putInt("paymentMode", paymentMode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CPSWebViewFragmentArgs that = (CPSWebViewFragmentArgs) object;
    if (arguments.containsKey("paymentMode") != that.arguments.containsKey("paymentMode")) {
      return false;
    }
    if (getPaymentMode() != that.getPaymentMode()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: paymentMode 2 gives 31 * 1 + 2 = 33.
    result = 31 * result + getPaymentMode();
    return result;
  }

  @Override
  public String toString() {
    return "CPSWebViewFragmentArgs{"
        + "paymentMode=" + getPaymentMode()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The required value is a constructor parameter, so every built instance carries paymentMode.
     */
    public Builder(int paymentMode) {
      this.arguments.put("paymentMode", paymentMode);
    }

    public Builder(@NonNull CPSWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CPSWebViewFragmentArgs build() {
      CPSWebViewFragmentArgs result = new CPSWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPaymentMode(int paymentMode) {
      this.arguments.put("paymentMode", paymentMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getPaymentMode() {
      return (int) arguments.get("paymentMode");
    }
  }
}
