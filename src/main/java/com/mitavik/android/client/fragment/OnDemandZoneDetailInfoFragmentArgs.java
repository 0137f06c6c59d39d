/*
 * Carries one required string, internalZoneCode, between navigation destinations by copying it
 * into and out of a Bundle under that same key. fromBundle reads and checks an incoming Bundle,
 * Builder creates a new instance or copies an existing one, and toBundle writes the value back
 * out. The class and its Builder each keep the value in a raw HashMap keyed by argument name, and
 * equals and hashCode look only at that one string.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnDemandZoneDetailInfoFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. fromBundle and every Builder path always put internalZoneCode, so a
   * finished instance never lacks the key.
   */
  private final HashMap arguments = new HashMap();

  private OnDemandZoneDetailInfoFragmentArgs() {
  }

  private OnDemandZoneDetailInfoFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that built this instance do
    // not change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnDemandZoneDetailInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnDemandZoneDetailInfoFragmentArgs __result = new OnDemandZoneDetailInfoFragmentArgs();
    // Set before any read so the Bundle can resolve this app's classes if it has to unparcel its
    // contents.
    bundle.setClassLoader(OnDemandZoneDetailInfoFragmentArgs.class.getClassLoader());
    // There is no default value, so a missing key and a null value both end in
    // IllegalArgumentException.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInternalZoneCode() {
    return (String) arguments.get("internalZoneCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("internalZoneCode")) {
      String internalZoneCode = (String) arguments.get("internalZoneCode");
      __result.putString("internalZoneCode", internalZoneCode);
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
    OnDemandZoneDetailInfoFragmentArgs that = (OnDemandZoneDetailInfoFragmentArgs) object;
    // Presence is compared before the value so that an instance holding the key never equals one
    // that lacks it.
    if (arguments.containsKey("internalZoneCode") != that.arguments.containsKey("internalZoneCode")) {
      return false;
    }
    if (getInternalZoneCode() != null ? !getInternalZoneCode().equals(that.getInternalZoneCode()) : that.getInternalZoneCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the code feeds the hash; for "A" (hashCode 65) the result is 31 * 1 + 65 = 96.
    result = 31 * result + (getInternalZoneCode() != null ? getInternalZoneCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnDemandZoneDetailInfoFragmentArgs{"
        + "internalZoneCode=" + getInternalZoneCode()
        + "}";
  }

  /**
   * Collects arguments before build; both constructors leave internalZoneCode set, so build never
   * yields an instance without it.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OnDemandZoneDetailInfoFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
    }

    @NonNull
    public OnDemandZoneDetailInfoFragmentArgs build() {
      // The private constructor copies this map, so the Builder can keep being changed and reused
      // after build.
      OnDemandZoneDetailInfoFragmentArgs result = new OnDemandZoneDetailInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInternalZoneCode(@NonNull String internalZoneCode) {
      if (internalZoneCode == null) {
        throw new IllegalArgumentException("Argument \"internalZoneCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internalZoneCode", internalZoneCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInternalZoneCode() {
      return (String) arguments.get("internalZoneCode");
    }
  }
}
