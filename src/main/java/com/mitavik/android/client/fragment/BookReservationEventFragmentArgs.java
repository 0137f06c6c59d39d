/*
 * Holds the one required string argument, lotId, for a navigation destination and converts it to
 * and from a Bundle. fromBundle checks the Bundle and copies the value into a private map.
 * toBundle writes that map back out. Builder either copies an existing instance's map or starts
 * from a lot id, and build hands its map to the private copying constructor. equals and hashCode
 * look only at lotId.
 */
package com.mitavik.android.client.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookReservationEventFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so every getter casts the stored value back to String.
   */
  private final HashMap arguments = new HashMap();

  private BookReservationEventFragmentArgs() {
  }

  private BookReservationEventFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder.setLotId calls do not reach an instance that is
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookReservationEventFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookReservationEventFragmentArgs __result = new BookReservationEventFragmentArgs();
    // The class loader is set before any value is read, so unparceling resolves classes through
    // this class's loader.
    bundle.setClassLoader(BookReservationEventFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so any instance returned
    // here holds a non-null lotId.
    if (bundle.containsKey("lotId")) {
      String lotId;
      lotId = bundle.getString("lotId");
      if (lotId == null) {
        throw new IllegalArgumentException("Argument \"lotId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lotId", lotId);
    } else {
      throw new IllegalArgumentException("Required argument \"lotId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLotId() {
    return (String) arguments.get("lotId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so a round trip through fromBundle and toBundle
    // gives back the same single entry.
    if (arguments.containsKey("lotId")) {
      String lotId = (String) arguments.get("lotId");
      __result.putString("lotId", lotId);
    }
    return __result;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BookReservationEventFragmentArgs that = (BookReservationEventFragmentArgs) object;
    // Presence is compared first because getLotId returns null both for a missing key and for a
    // stored null, and that alone could not tell them apart.
    if (arguments.containsKey("lotId") != that.arguments.containsKey("lotId")) {
      return false;
    }
    if (getLotId() != null ? !getLotId().equals(that.getLotId()) : that.getLotId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the lotId hash; for lotId "A" (hash 65) the result is 31 * 1 + 65
    // = 96, matching equals, which also looks only at lotId.
    result = 31 * result + (getLotId() != null ? getLotId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BookReservationEventFragmentArgs{"
        + "lotId=" + getLotId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BookReservationEventFragmentArgs original) {
      // Copies the original's entries so the builder can change lotId without altering the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String lotId) {
      // The same null check as fromBundle, so a builder can never carry a null lotId into build.
      if (lotId == null) {
        throw new IllegalArgumentException("Argument \"lotId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotId", lotId);
    }

    @NonNull
    public BookReservationEventFragmentArgs build() {
      BookReservationEventFragmentArgs result = new BookReservationEventFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLotId(@NonNull String lotId) {
      // Rejects null and returns this so calls can be chained before build.
      if (lotId == null) {
        throw new IllegalArgumentException("Argument \"lotId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lotId", lotId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLotId() {
      return (String) arguments.get("lotId");
    }
  }
}
