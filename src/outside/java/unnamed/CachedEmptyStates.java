/*
 * Holds one shared empty ArraySequence and one shared empty CachedSequence2, both created at class
 * load with cachedSize set to -1.
 */
package unnamed;

public final class CachedEmptyStates {
    public static final ArraySequence emptyFirst;

    public static final CachedSequence2 emptySecond;

    static {
        ArraySequence arraySequence1 = new ArraySequence();
        arraySequence1.cachedSize = -1;
        emptyFirst = arraySequence1;

        CachedSequence2 cachedSequence2 = new CachedSequence2();
        cachedSequence2.cachedSize = -1;
        emptySecond = cachedSequence2;
    }

    public static ArraySequence obtainOrEmpty(Asn1Vector vector) {
        // A vector of size 0 maps to the same shared emptyFirst instance on every call, while size
        // 1 or more gets a new ArraySequence.
        if (vector.size < 1) {
            return emptyFirst;
        }
        return new ArraySequence(vector);
    }
}
