/*
 * Carries the String argument guestPassOption for a navigation destination under the NavArgs
 * contract, with "Not Accepted" as its default value. fromBundle uses the default when the key is
 * absent and throws on an explicit null. toBundle writes the default back whenever the map has no
 * entry. Builder can start empty or from a copy of an existing instance's map, and build() copies
 * that map into a new object.
 */
package com.mitavik.android.client.fragment.spacenumber;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SpaceNumberArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SpaceNumberArgs() {
  }

  private SpaceNumberArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpaceNumberArgs fromBundle(@NonNull Bundle bundle) {
    SpaceNumberArgs __result = new SpaceNumberArgs();
    bundle.setClassLoader(SpaceNumberArgs.class.getClassLoader());
    if (bundle.containsKey("guestPassOption")) {
      String guestPassOption;
      guestPassOption = bundle.getString("guestPassOption");
      if (guestPassOption == null) {
        throw new IllegalArgumentException("Argument \"guestPassOption\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("guestPassOption", guestPassOption);
    } else {
      // A missing key yields the default, so every instance read from a Bundle holds a non-null
      // option.
      __result.arguments.put("guestPassOption", "Not Accepted");
    }
    return __result;
  }

  @NonNull
  public String getGuestPassOption() {
    // Returns null only for an instance built by a Builder whose option was never set, because
    // fromBundle always stores a value.
    return (String) arguments.get("guestPassOption");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("guestPassOption")) {
      String guestPassOption = (String) arguments.get("guestPassOption");
      __result.putString("guestPassOption", guestPassOption);
    } else {
      // An instance built without the option still writes the default, so reading this Bundle back
      // gives "Not Accepted".
      __result.putString("guestPassOption", "Not Accepted");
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
    SpaceNumberArgs that = (SpaceNumberArgs) object;
    // Presence is compared before the value, so an unset Builder instance is not equal to one read
    // from a Bundle, even though both write the same Bundle.
    if (arguments.containsKey("guestPassOption") != that.arguments.containsKey("guestPassOption")) {
      return false;
    }
    if (getGuestPassOption() != null ? !getGuestPassOption().equals(that.getGuestPassOption()) : that.getGuestPassOption() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null option hashes as 0, which gives 31; a non-null option with hash h gives 31 + h.
    result = 31 * result + (getGuestPassOption() != null ? getGuestPassOption().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpaceNumberArgs{"
        + "guestPassOption=" + getGuestPassOption()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no entry, so calling build() without setGuestPassOption gives an instance whose
     * getter returns null.
     */
    public Builder() {
    }

    public Builder(@NonNull SpaceNumberArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SpaceNumberArgs build() {
      SpaceNumberArgs result = new SpaceNumberArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGuestPassOption(@NonNull String guestPassOption) {
      if (guestPassOption == null) {
        throw new IllegalArgumentException("Argument \"guestPassOption\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("guestPassOption", guestPassOption);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGuestPassOption() {
      return (String) arguments.get("guestPassOption");
    }
  }
}
