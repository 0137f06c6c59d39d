/*
 * Utilities for long values: joining several long arrays into one, folding a long into an int
 * hash, and a lookup table from ASCII characters to digit values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrays {

    public static long[] concat(long[]... arrays) {
        // Summing in a long lets an over-large total be caught before allocation: two arrays of
        // 2^30 elements give 2^31, which casts to a negative int, so the check fails.
        long length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        int result = (int) length;
        ArgumentChecks.checkArgument(length, result == length, "the total number of elements (%s) in the arrays must fit in an int");
        long[] merged = new long[result];
        int pos = 0;
        // Copies arrays in argument order; with no arrays the result is an empty array.
        for (long[] array : arrays) {
            System.arraycopy(array, 0, merged, pos, array.length);
            pos += array.length;
        }
        return merged;
    }

    public static int hashLong(long value) {
        // XORs the high half into the low half, so 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Maps ASCII codes of '0'-'9', 'A'-'Z' and 'a'-'z' to digit values 0-35; everything else is -1.
     */
    public static final class HexDigits {
        public static final byte[] hexValues;

        static {
            // The table covers only codes below 128, so callers must range-check a char before
            // indexing.
            int size = 128;
            byte[] values = new byte[size];
            Arrays.fill(values, (byte) -1);
            for (int i = 0; i < 10; i++)
                values[48 + i] = (byte) i;
            for (int i = 0; i < 26; i++) {
                values[65 + i] = (byte) (10 + i);
                values[97 + i] = (byte) (10 + i);
            }
            hexValues = values;
        }
    }
}
