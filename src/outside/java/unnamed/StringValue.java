/*
 * A CBOR string value with ordering, equality and a quoted string form. Comparison first orders by
 * major type rank. For two strings of equal rank, the shorter sorts first, and only strings of
 * equal length fall back to String.compareTo.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue extends CborValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final int typeRank() {
        return majorTypeRank((byte)96);
    }

    @Override
    public final int compareTo(Object other) {
        CborValue otherValue = (CborValue)other;
        int otherRank = otherValue.typeRank();
        int rank = majorTypeRank((byte)96);
        if (rank != otherRank) {
            return rank - otherValue.typeRank();
        } else {
            String otherString = ((StringValue)otherValue).value;
            int otherLength;
            // Length decides before content, e.g. "zz" sorts before "aaa" because 2 - 3 = -1,
            // while "ab" against "ac" goes to compareTo and gives -1.
            if (this.value.length() != (otherLength = otherString.length())) {
                return this.value.length() - otherString.length();
            } else {
                return this.value.compareTo(otherString);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (StringValue.class != other.getClass()) {
            return false;
        } else {
            StringValue otherValue = (StringValue)other;
            return this.value.equals(otherValue.value);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the rank together with the string, which keeps it consistent with equals, since
        // equal values share both.
        return Arrays.hashCode(new Object[] { majorTypeRank((byte)96), this.value });
    }

    @Override
    public final String toString() {
        // Wraps the value in double quotes, e.g. abc prints as "abc".
        return StringBuilderFinisher.finish(new StringBuilder("\""), this.value, "\"");
    }
}
