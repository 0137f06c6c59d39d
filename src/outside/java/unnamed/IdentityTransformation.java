/*
 * No-op transformation singleton: transform returns the given callback unchanged whatever the size
 * arguments, and updateCacheKey adds nothing to the digest, so it contributes no bytes to the
 * cache key.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    @NonNull
    public final TaskCallback<T> transform(@NonNull Context context, @NonNull TaskCallback<T> taskCallback, int i, int i2) {
        return taskCallback;
    }

    @Override
    public final void updateCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
