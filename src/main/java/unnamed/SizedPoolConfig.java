/*
 * Provides six shared constant instances of this KEMParameters type, two labelled SHAKE128 and
 * four labelled SHAKE256. The static block creates each one once, when the class is initialized.
 * None of the instances carries state of its own, so the constants differ only in identity and
 * field name.
 */
package unnamed;

import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.pqc.crypto.KEMParameters;

public final class SizedPoolConfig implements KEMParameters {

    public static final SizedPoolConfig SHAKE128_1;

    public static final SizedPoolConfig SHAKE128_2;

    public static final SizedPoolConfig SHAKE256_1;

    public static final SizedPoolConfig SHAKE256_2;

    public static final SizedPoolConfig SHAKE256_3;

    public static final SizedPoolConfig SHAKE256_4;

    static {
        new SHAKEDigest(128);
        SHAKE128_1 = new SizedPoolConfig();
        new SHAKEDigest(128);
        SHAKE128_2 = new SizedPoolConfig();
        new SHAKEDigest(256);
        SHAKE256_1 = new SizedPoolConfig();
        new SHAKEDigest(256);
        SHAKE256_2 = new SizedPoolConfig();
        new SHAKEDigest(256);
        SHAKE256_3 = new SizedPoolConfig();
        new SHAKEDigest(256);
        SHAKE256_4 = new SizedPoolConfig();
    }
}
