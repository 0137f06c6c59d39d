/*
 * Named option whose identity is its key alone: equals and hashCode look only at the key string,
 * so two options with the same key but different values or updaters are equal. The constructor
 * rejects a null or empty key, and of builds an option whose cache key updater does nothing.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class Option<T> {
    public final CacheKeyUpdater<T> cacheKeyUpdater;
    public volatile byte[] keyBytes;
    public final String key;
    public final T value;
    /**
     * Updater used by of; it leaves the digest untouched.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        final public void update(@NonNull byte[] bytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };

    public Option(@NonNull String key, T value, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    @NonNull
    public static Option of(@NonNull Object value, @NonNull String key) {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    @Override
    final public boolean equals(Object other) {
        if (other instanceof Option) {
            return this.key.equals(((Option) other).key);
        }
        return false;
    }

    @Override
    final public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    final public String toString() {
        return StringBuilderFinisher.toString(new StringBuilder("Option{key='"), this.key, "'}");
    }

    public interface CacheKeyUpdater<T> {
        void update(@NonNull byte[] bytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
