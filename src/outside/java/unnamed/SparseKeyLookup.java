/*
 * Finds the value stored at the greatest key that is not above a given position. The last index
 * found is kept as a cursor, so lookups near the previous one move only a few steps.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseKeyLookup<V> {
    public final ScaleAnimatorListener key;
    public int index;
    public final SparseArray<V> values = new SparseArray<>();

    public SparseKeyLookup(ScaleAnimatorListener valueSource) {
        super();
        this.key = valueSource;
        this.index = -1;
    }

    public final V findFloorValue(int position) {
        // -1 means no lookup has run yet, so the search starts from index 0.
        if(this.index == -1) {
            this.index = 0;
        }

        SparseArray<V> values;
        while(true) {
            int current = this.index;
            values = this.values;
            // Walks left while the key at the cursor is greater than position, stopping at index
            // 0. A position below the first key therefore returns the first value.
            if(current <= 0 || position >= values.keyAt(current)) {
                break;
            }

            --this.index;
        }

        // Then walks right while the next key is still at most position; with keys 0, 10, 20 and
        // position 15, the cursor ends at 1.
        while(this.index < values.size() - 1 && position >= values.keyAt(this.index + 1)) {
            ++this.index;
        }

        return values.valueAt(this.index);
    }
}
