/*
 * Wraps a long as a RankedValue. Its sign rank comes from rankOf, with 0 for non-negative values
 * and 32 for negative ones. compareTo orders first by rank and then by absolute value, while
 * equals and hashCode use the raw long.
 */
package unnamed;

import java.util.Arrays;

public final class LongValue extends RankedValue {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override
    public final int getSign() {
        return RankedValue.rankOf(this.value >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override
    public final int compareTo(Object obj) {
        int i = 0;
        RankedValue other = (RankedValue) obj;
        if (getSign() != other.getSign()) {
            // When the ranks differ, they alone decide the result, without reading the other
            // value.
            return getSign() - other.getSign();
        }
        // Equal ranks are taken to mean the other object is a LongValue; another RankedValue type
        // with the same rank throws ClassCastException here.
        LongValue longValue = (LongValue) other;
        // Magnitudes are compared within a sign, so -5 compares above -3. Math.abs(Long.MIN_VALUE)
        // stays negative, which places that value below every other negative.
        long abs = Math.abs(this.value);
        long abs2 = Math.abs(longValue.value);
        if (abs < abs2) {
            i = -1;
        } else if (abs > abs2) {
            i = 1;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LongValue.class != obj.getClass()) {
            return false;
        }
        return this.value == ((LongValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // Combines the rank and the value; equal values always give equal ranks, so this agrees
        // with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(getSign()), Long.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}
