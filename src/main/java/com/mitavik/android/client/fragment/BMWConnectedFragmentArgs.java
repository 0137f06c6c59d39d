/*
 * Holds two required string arguments, token and state, and converts them to and from a Bundle.
 * fromBundle checks token first and then state, and throws IllegalArgumentException for a missing
 * key or a null value. The Builder's constructor and setters apply the same null checks. Every
 * instance built through these paths therefore holds both keys with non-null values, and equals,
 * hashCode and toString rely on this. toBundle writes the same key names back, so a round trip
 * through fromBundle gives an equal object.
 */
package com.mitavik.android.client.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BMWConnectedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BMWConnectedFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so setters called on the Builder after build() do not change the
   * result.
   */
  private BMWConnectedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BMWConnectedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BMWConnectedFragmentArgs __result = new BMWConnectedFragmentArgs();
    // Sets the class loader the bundle uses if it still has to unparcel its contents.
    bundle.setClassLoader(BMWConnectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("token")) {
      String token;
      // getString returns null both for a stored null and for a value that is not a String, so
      // either case ends in the exception below.
      token = bundle.getString("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    // state is only read after token has passed its checks, so a bundle missing both keys reports
    // token.
    if (bundle.containsKey("state")) {
      String state;
      state = bundle.getString("state");
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("state", state);
    } else {
      throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getState() {
    return (String) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    }
    if (arguments.containsKey("state")) {
      String state = (String) arguments.get("state");
      __result.putString("state", state);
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
    BMWConnectedFragmentArgs that = (BMWConnectedFragmentArgs) object;
    // Key presence is compared before the values, so a missing key and a null value are told
    // apart. Two instances with equal token and state strings compare equal.
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With token "a" (hash 97) and state "b" (hash 98), the steps give 31*1+97 = 128, then
    // 31*128+98 = 4066.
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BMWConnectedFragmentArgs{"
        + "token=" + getToken()
        + ", state=" + getState()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original instance's map, so edits made through the Builder leave the original
     * unchanged.
     */
    public Builder(BMWConnectedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String token, @NonNull String state) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public BMWConnectedFragmentArgs build() {
      BMWConnectedFragmentArgs result = new BMWConnectedFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored token in place and returns this, so setters can be chained before
     * build().
     */
    @NonNull
    public Builder setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public Builder setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getState() {
      return (String) arguments.get("state");
    }
  }
}
