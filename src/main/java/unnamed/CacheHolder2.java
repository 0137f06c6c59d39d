/*
 * Holds four separate digest objects: SHAKE with 128 and 256 bits of security, and SHA3 with 256
 * and 512 output bits. Each Buffers instance creates its own four objects once, and they are
 * reused for as long as that instance is kept.
 */
package unnamed;

import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;

public abstract class CacheHolder2 {

    public static final class Buffers extends CacheHolder2 {
        public final SHAKEDigest buffer128 = new SHAKEDigest(128);
        public final SHAKEDigest buffer256 = new SHAKEDigest(256);
        public final SHA3Digest queue256 = new SHA3Digest(256);
        public final SHA3Digest queue512 = new SHA3Digest(512);
    }
}
