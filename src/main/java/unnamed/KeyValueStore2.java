/*
 * A store of typed values addressed by string key: booleans, doubles, ints, longs, strings and
 * string sets, each with its own getter and setter, plus clear, contains and remove.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface KeyValueStore2 {

    void clear();

    boolean contains(@NotNull String key);

    boolean getBoolean(@NotNull String key);

    double getDouble(@NotNull String key);

    int getInt(@NotNull String key);

    long getLong(@NotNull String key);

    @NotNull
    String getString(@NotNull String key);

    Set<String> getStringSet(@NotNull String key);

    void putBoolean(@NotNull String key, boolean value);

    /**
     * Unlike every other setter here, this one takes the value before the key, so callers must
     * keep that order.
     */
    void putDouble(double value, @NotNull String key);

    void putInt(@NotNull String key, int value);

    void putLong(@NotNull String key, long value);

    void putString(@NotNull String key, String value);

    void putStringSet(@NotNull String key, Set<String> value);

    void remove(@NotNull String key);
}
