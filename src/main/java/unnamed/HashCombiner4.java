/*
 * Adds offset to the list's hash code and multiplies by multiplier, wrapping on int overflow.
 */
package unnamed;

public final class HashCombiner4 {
    public static int combineHash(ItemList itemList, int offset, int multiplier) {
        return (itemList.hashCode() + offset) * multiplier;
    }
}
