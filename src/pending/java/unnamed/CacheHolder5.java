package unnamed;

public abstract class CacheHolder5 {

    public static final class SizedCaches extends CacheHolder5 {

        public final ShakeDigest smallCache;
        public final ShakeDigest largeCache;

        /**
         * Each instance gets its own pair of ShakeDigest objects, built with 128 and 256.
         */
        public SizedCaches() {
            this.smallCache = new ShakeDigest(128);
            this.largeCache = new ShakeDigest(256);
        }
    }
}
