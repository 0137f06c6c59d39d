/*
 * Shared BaseTransformation singleton that adds nothing to cache keys and prints as
 * EmptySignature.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements BaseTransformation {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Writes no bytes into the digest, so using this signature never changes a disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
