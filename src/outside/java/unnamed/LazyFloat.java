/*
 * Numeric character span that parses its text lazily. value starts as given. While it is NaN,
 * getWeight parses the chars as a float and getLength parses them as an int, and each caches its
 * result in value. Equality compares the parsed weights, and two NaN weights count as equal.
 */
package unnamed;

public final class LazyFloat extends CharSpan {
    public float value;

    public LazyFloat(float f) {
        super(null);
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyFloat)) {
            return false;
        }
        float weight = getWeight();
        float weight2 = ((LazyFloat) obj).getWeight();
        if (Float.isNaN(weight) && Float.isNaN(weight2)) {
            return true;
        }
        if (weight == weight2) {
            equals = true;
        } else {
            equals = false;
        }
        if (equals) {
            return true;
        }
        return false;
    }

    @Override
    public final float getWeight() {
        if (Float.isNaN(this.value)) {
            char[] cArr = this.chars;
            // Parsing needs at least one char. With null or empty chars, the NaN is kept and
            // returned.
            if (cArr != null && cArr.length >= 1) {
                this.value = Float.parseFloat(toText());
            }
        }
        return this.value;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 31;
        float f = this.value;
        // 0.0f and -0.0f compare equal with ==, so both are given the same hash part, 0.
        return hashCode + (f != 0.0f ? Float.floatToIntBits(f) : 0);
    }

    @Override
    public final int getLength() {
        if (Float.isNaN(this.value)) {
            char[] cArr = this.chars;
            if (cArr != null && cArr.length >= 1) {
                // The int result is stored in the float field. For example, "12" is stored as
                // 12.0f and getLength returns 12.
                this.value = Integer.parseInt(toText());
            }
        }
        return (int) this.value;
    }
}
