/*
 * Each put stores the boxed value under its key in a caller-supplied HashMap, and each getter
 * casts what it finds back, returning a type default (empty string, zero, false, empty set) when
 * the key is absent. A typed getter expects the key to have been written by the matching put.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * KeyValueStore2 backed by a plain HashMap; not synchronized, and it writes through to the map
 * passed in.
 */
public final class MapPreferences implements KeyValueStore2 {

    public final HashMap map;

    public MapPreferences(@NonNull HashMap map) {
        this.map = map;
    }

    @Override
    public void putString(@NonNull String key, String value) {
        map.put(key, value);
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        map.put(key, value);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        map.put(key, value);
    }

    @Override
    public void putDouble(double value, @NonNull String key) {
        map.put(key, value);
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        map.put(key, value);
    }

    @Override
    public void putStringSet(@NonNull String key, Set<String> values) {
        map.put(key, values);
    }

    @Override
    @NonNull
    public String getString(@NonNull String key) {
        // A value of another type stored under this key, such as an Integer, makes this cast throw
        // ClassCastException; a null stored through putString reads back as an empty string.
        String found = (String) map.get(key);
        return found == null ? "" : found;
    }

    @Override
    public int getInt(@NonNull String key) {
        // Casting to Number lets values from putInt or putLong be read here; a stored long is
        // narrowed, so 4294967297L reads back as 1.
        Number found = (Number) map.get(key);
        return found == null ? 0 : found.intValue();
    }

    @Override
    public long getLong(@NonNull String key) {
        Number found = (Number) map.get(key);
        return found == null ? 0 : found.longValue();
    }

    @Override
    public double getDouble(@NonNull String key) {
        // Only a stored Double passes this cast, so a value written by putInt or putLong under the
        // key throws ClassCastException instead of widening.
        Double found = (Double) map.get(key);
        return found == null ? 0 : found;
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        Boolean found = (Boolean) map.get(key);
        // An absent key and a stored null both read as false.
        return found != null && found;
    }

    @Override
    public Set<String> getStringSet(@NonNull String key) {
        Object found = map.get(key);
        // A stored null and any non-set value both fail this test and fall through to the empty
        // set, with no exception thrown.
        if (found instanceof Set) {
            // The stored set is returned as is, not copied.
            return (Set<String>) found;
        }
        return Collections.emptySet();
    }

    @Override
    public boolean contains(@NonNull String key) {
        // True even when the stored value is null, which the getters report as their default.
        return map.containsKey(key);
    }

    @Override
    public void remove(@NonNull String key) {
        map.remove(key);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
