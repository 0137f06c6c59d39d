package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.WeakHashMap;

/**
* BigInteger utilities.
*/
public final class BigIntegerUtils {

    /**
     * Shared constants so callers can compare against a single instance without allocating.
     */
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);

    private static final BigInteger TWO = BigInteger.valueOf(2);
    private static final BigInteger THREE = BigInteger.valueOf(3);
    /**
     * Large fixed hex constant kept as given; it is not read anywhere in this class.
     */
    private static final BigInteger SUITABLE_TARGET_FOR_FFP_EXP_TABLING = new BigInteger("8138e8a0fcf3a4e84a771d40fd305d7f4aa59306d7251de54d98af8fe95729a1f73d893fa424cd2edc8636a6c3285e022b0e3866a565ae8108eed8591cd4fe8d2ce86165a978d719ebf647f362d33fca29cd179fb42401cbaf3df0c614056f9c8f3cfd51e474afb6bc6974f78db8aba8e9e517fded658591ab7502bd41849462f", 16);
    private static final int WINDOW_SIZE_MAX = BigInteger.valueOf(743).bitLength();

    /**
     * Returns a uniform value in [0, 2^bitLength - 1] built from whole random bytes.
     */
    public static BigInteger randomBits(int bitLength, SecureRandom random) {
        if (bitLength < 1) {
            throw new IllegalArgumentException("bitLength must be at least 1");
        }

        // Rounds up to whole bytes, e.g. bitLength 10 gives nBytes 2 and 16 random bits.
        int nBytes = (bitLength + 7) / 8;
        byte[] b = new byte[nBytes];
        random.nextBytes(b);
        int xBits = 8 * nBytes - bitLength;
        // Clears the surplus high bits of the leading byte; for bitLength 10, xBits is 6 and the
        // mask is 0x03.
        b[0] &= (byte) (255 >>> xBits);

        // Signum 1 makes the byte array read as non-negative even when the top bit is set.
        return new BigInteger(1, b);
    }

    /**
     * return a random BigInteger not less than 'min' and not greater than 'max'
     *
     * @param min the least value that may be generated
     * @param max the greatest value that may be generated
     * @param random the source of randomness
     * @return a random BigInteger value in the range [min,max]
     */
    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        int cmp = min.compareTo(max);
        // Equal bounds return min without drawing any randomness.
        if (cmp >= 0) {
            if (cmp > 0) {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }

            return min;
        }

        // When min is large relative to max, sampling from zero would reject most draws, so it
        // samples the width and shifts by min.
        if (min.bitLength() > max.bitLength() / 2) {
            return randomInRange(ZERO, max.subtract(min), random).add(min);
        }

        // Rejection sampling over max's bit length, capped at 1000 tries so the loop always ends.
        for (int i = 0; i < 1000; ++i) {
            BigInteger x = randomBits(max.bitLength(), random);
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0) {
                return x;
            }
        }

        // fall back to a restricted method
        return randomBits(max.subtract(min).bitLength() - 1, random).add(min);
    }

    public static final class BigIntegerCache {
        public final WeakHashMap cache = new WeakHashMap();
        public final BigInteger[] values = new BigInteger[8];
        public int size = 0;
    }
}
