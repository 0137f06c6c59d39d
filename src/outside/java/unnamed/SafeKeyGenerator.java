/*
 * Produces hex string keys for cache keys by hashing them with pooled message digests and
 * remembering the results in a key cache. A lookup reads the cache under its lock. On a miss it
 * borrows a digest holder, feeds the key into it and hex-encodes the hash into a shared character
 * buffer. The result is then stored under the cache lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class SafeKeyGenerator
{
    public final KeyCache<CacheKey, String> keyCache;
    public final ObjectPoolFactory.ResettingPool digestPool;
    
    public SafeKeyGenerator() {
        this.keyCache = new KeyCache<CacheKey, String>(1000L);
        this.digestPool = ObjectPoolFactory.create(10, new DigestFactory());
    }
    
    public final String getSafeKey(final CacheKey key) {
        Object cached;
        synchronized (this.keyCache) {
            cached = this.keyCache.get(key);
        }
        Object safeKey;
        if ((safeKey = cached) == null) {
            final DigestHolder digestHolder = (DigestHolder)this.digestPool.getCurrentValue();
            try {
                key.updateDiskCacheKey(digestHolder.messageDigest);
                final byte[] digest = digestHolder.messageDigest.digest();
                final char[] chars = HexEncoding.sha256Chars;
                // The buffer is shared, so filling it and copying it into a String both happen
                // inside one lock on it.
                synchronized (chars) {
                    for (int i = 0; i < digest.length; ++i) {
                        final byte value = digest[i];
                        final char[] hexDigits = HexEncoding.hexDigits;
                        final int n = i * 2;
                        // Masking with 0xFF turns a signed byte such as -89 (0xA7) into 167 before
                        // shifting, which gives hexDigits index 10 for the high nibble and 7 for
                        // the low.
                        chars[n] = hexDigits[(value & 0xFF) >>> 4];
                        chars[n + 1] = hexDigits[value & 0xF];
                    }
                    safeKey = new String(chars);
                }
            }
            finally {
                // Release runs in finally, so a failure while hashing still returns the holder; on
                // success digest() has already reset the MessageDigest for the next key.
                this.digestPool.release(digestHolder);
            }
        }
        synchronized (this.keyCache) {
            this.keyCache.put(key, (String)safeKey);
            return (String)safeKey;
        }
    }
    
    public static final class DigestHolder implements ObjectPoolFactory.PoolableObject
    {
        public final MessageDigest messageDigest;
        public final StateVerifier.DefaultStateVerifier stateVerifier;
        
        public DigestHolder(final MessageDigest messageDigest) {
            this.stateVerifier = new StateVerifier.DefaultStateVerifier();
            this.messageDigest = messageDigest;
        }
        
        @Override
        @NonNull
        public final StateVerifier.DefaultStateVerifier getPoolState() {
            return this.stateVerifier;
        }
    }
}
