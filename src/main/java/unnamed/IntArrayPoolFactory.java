/*
 * Describes int arrays under the name IntegerArrayPool: each array is measured by its length, new
 * ones start zero-filled, and the count is fixed at 4.
 */
package unnamed;

public final class IntArrayPoolFactory implements TypedItemAccessor <int[]>{
    @Override 
    public final int getCount() {
        return 4;
    }

    @Override 
    public final int indexOfItem(int[] iArr) {
        return iArr.length;
    }

    @Override 
    public final String getName() {
        return "IntegerArrayPool";
    }

    @Override 
    public final int[] newArray(int i) {
        return new int[i];
    }
}
