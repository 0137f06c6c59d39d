package unnamed;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public abstract class CacheHolder5 {

    public static final class SizedCaches extends CacheHolder5 {

        public final SHAKEDigest smallCache;
        public final SHAKEDigest largeCache;

        /**
         * Each instance gets its own pair of SHAKEDigest objects, built with 128 and 256.
         */
        public SizedCaches() {
            this.smallCache = new SHAKEDigest(128);
            this.largeCache = new SHAKEDigest(256);
        }
    }
}
