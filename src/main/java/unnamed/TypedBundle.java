/*
 * Stores int-keyed float, int and String values in three pairs of parallel arrays, with one count
 * for each pair. Every add writes at the current count and doubles both arrays of its pair when
 * they are full. A duplicate key is appended as a new entry, not replaced.
 */
package unnamed;

import java.util.Arrays;

public final class TypedBundle {
    public int floatCount;
    public int[] floatKeys;
    public float[] floatValues;
    public int intCount;
    public int[] intKeys;
    public int[] intValues;
    public int stringCount;
    public int[] stringKeys;
    public String[] stringValues;

    /**
     * The value comes before the key here. Both arrays must be non-null and non-empty, because
     * doubling a zero length stays zero. Example: with capacity 2 and count 2, both arrays grow to
     * 4, the pair is written at index 2, and the count becomes 3.
     */
    public final void addFloat(float f, int i) {
        int i2 = this.floatCount;
        int[] iArr = this.floatKeys;
        if (i2 >= iArr.length) {
            this.floatKeys = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.floatValues;
            this.floatValues = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.floatKeys;
        int i3 = this.floatCount;
        iArr2[i3] = i;
        this.floatValues[i3] = f;
        this.floatCount = i3 + 1;
    }

    /**
     * The key comes first, then the value, unlike addFloat.
     */
    public final void addInt(int i, int i2) {
        int i3 = this.intCount;
        int[] iArr = this.intKeys;
        if (i3 >= iArr.length) {
            this.intKeys = Arrays.copyOf(iArr, iArr.length * 2);
            int[] iArr2 = this.intValues;
            this.intValues = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.intKeys;
        int i4 = this.intCount;
        iArr3[i4] = i;
        this.intValues[i4] = i2;
        this.intCount = i4 + 1;
    }

    public final void addString(int i, String str) {
        int i2 = this.stringCount;
        int[] iArr = this.stringKeys;
        if (i2 >= iArr.length) {
            this.stringKeys = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.stringValues;
            this.stringValues = Arrays.copyOf(strArr, strArr.length * 2);
        }
        int[] iArr2 = this.stringKeys;
        int i3 = this.stringCount;
        iArr2[i3] = i;
        this.stringValues[i3] = str;
        this.stringCount = i3 + 1;
    }

    @Override
    public final String toString() {
        // The boolean count is fixed at 0; there is no boolean storage.
        return "TypedBundle{mCountInt=" + this.intCount + ", mCountFloat=" + this.floatCount + ", mCountString=" + this.stringCount + ", mCountBoolean=0}";
    }
}
