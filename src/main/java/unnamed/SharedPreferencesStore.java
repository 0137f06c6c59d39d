/*
 * Keeps key-value pairs in a SharedPreferences file behind the KeyValueStore2 interface. Each
 * write opens its own editor and applies it at once, so a run of puts makes a separate commit per
 * call. Each read swaps in a fixed default when the key is absent. Doubles are stored as their raw
 * long bits, so they must be read back through getDouble, not getLong.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * KeyValueStore2 kept in a SharedPreferences file, so its values outlive the process. Missing keys
 * read as the same defaults MapPreferences gives: empty string, 0, false or an empty set. Writes
 * are applied asynchronously.
 */
public final class SharedPreferencesStore implements KeyValueStore2 {

    public final SharedPreferences preferences;

    public SharedPreferencesStore(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void putString(@NonNull String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Unlike the other setters, this one takes the value first and the key second.
     */
    @Override
    public void putDouble(double value, @NonNull String key) {
        // SharedPreferences has no double; the value's bits are kept as a long.
        preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putStringSet(@NonNull String key, Set<String> values) {
        preferences.edit().putStringSet(key, values).apply();
    }

    @Override
    @NonNull
    public String getString(@NonNull String key) {
        // A missing key comes back as null here, and the next line turns that into the empty
        // string.
        String found = preferences.getString(key, null);
        return found == null ? "" : found;
    }

    @Override
    public int getInt(@NonNull String key) {
        return preferences.getInt(key, 0);
    }

    @Override
    public long getLong(@NonNull String key) {
        return preferences.getLong(key, 0L);
    }

    @Override
    public double getDouble(@NonNull String key) {
        // A missing key reads as 0.0. A key written with putLong is reinterpreted as bits:
        // putLong(key, 1L) reads back as Double.MIN_VALUE, about 4.9e-324.
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToRawLongBits(0.0)));
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        return preferences.getBoolean(key, false);
    }

    @Override
    public Set<String> getStringSet(@NonNull String key) {
        Set<String> found = preferences.getStringSet(key, null);
        // When the key is present, the returned set is the one SharedPreferences handed out, not a
        // copy made here.
        return found == null ? Collections.emptySet() : found;
    }

    @Override
    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove(@NonNull String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }
}
