package unnamed;

/**
 * Six distinct constants that carry no state. Because equals is Object's, they can be told apart
 * only by identity. They are created once, in declaration order, when the class initialises.
 */
public final class SizedPoolConfig implements KemParameterSet {

    public static final SizedPoolConfig SHAKE128_1;

    public static final SizedPoolConfig SHAKE128_2;

    public static final SizedPoolConfig SHAKE256_1;

    public static final SizedPoolConfig SHAKE256_2;

    public static final SizedPoolConfig SHAKE256_3;

    public static final SizedPoolConfig SHAKE256_4;

    static {
        new ShakeDigest(128);
        SHAKE128_1 = new SizedPoolConfig();
        new ShakeDigest(128);
        SHAKE128_2 = new SizedPoolConfig();
        new ShakeDigest(256);
        SHAKE256_1 = new SizedPoolConfig();
        new ShakeDigest(256);
        SHAKE256_2 = new SizedPoolConfig();
        new ShakeDigest(256);
        SHAKE256_3 = new SizedPoolConfig();
        new ShakeDigest(256);
        SHAKE256_4 = new SizedPoolConfig();
    }
}
