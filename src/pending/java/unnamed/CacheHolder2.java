package unnamed;

public abstract class CacheHolder2 {

    /**
     * Preallocates two SHAKE-style and two hash digests at fixed bit sizes.
     */
    public static final class Buffers extends CacheHolder2 {
        public final ShakeDigest buffer128 = new ShakeDigest(128);
        public final ShakeDigest buffer256 = new ShakeDigest(256);
        public final HashDigest queue256 = new HashDigest(256);
        public final HashDigest queue512 = new HashDigest(512);
    }
}
