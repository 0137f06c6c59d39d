/*
 * Holds the BigInteger constants one and two, created once when the class is initialised, and a
 * small holder for a final boolean.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigIntegerConstants {
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public static final BigInteger TWO = BigInteger.valueOf(2L);

    static {
        BigInteger.valueOf(3L);
    }

    public static final class BooleanHolder {
        /**
         * Set once in the constructor and never changed afterwards.
         */
        public final boolean value;

        public BooleanHolder(boolean v) {
            this.value = v;
        }
    }
}
