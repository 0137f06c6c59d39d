/*
 * Converter that maps a TimedItemList to its duration, plus a static hash-mixing helper.
 */
package unnamed;

public final class IntHashCombiner implements Converter {

    @Override
    public Object apply(Object p1) {
        TimedItemList timedItemList = (TimedItemList) p1;
        return timedItemList.duration;
    }

    public static int combineHash(int hash, int other, int factor) {
        // Integer.hashCode returns its argument, so the result is (hash + other) * factor. For
        // example, 3, 4 and 31 give 217, and overflow wraps silently.
        return (Integer.hashCode(hash) + other) * factor;
    }
}
