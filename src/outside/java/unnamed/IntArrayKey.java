/*
 * Map key that compares int arrays by their contents rather than by identity.
 */
package unnamed;

public final class IntArrayKey
{
    public int[] values;
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof IntArrayKey && IntArrayUtils.arraysEqual(this.values, ((IntArrayKey)o).values);
    }
    
    @Override
    public final int hashCode() {
        final int[] values = this.values;
        int length;
        if (values == null) {
            return 0;
        }
        int index;
        // The hash starts at length + 1 and folds elements from last to first as h*257 ^ value;
        // for {3} that gives 2*257 ^ 3 = 513, and a null array hashes to 0.
        for (index = values.length, length = index + 1; --index >= 0; length = length * 257 ^ values[index]) {}
        return length;
    }
    
    @Override
    public final String toString() {
        final int[] values = this.values;
        String s = "[" + values[0];
        for (int i = 1; i < values.length; ++i) {
            s = s + ", " + values[i];
        }
        return s + "]";
    }
}
