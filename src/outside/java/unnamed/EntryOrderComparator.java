/*
 * Orders SortedEntry items in ascending order of their entry's order field; Integer.compare avoids
 * the overflow that subtraction could cause.
 */
package unnamed;

import java.util.Comparator;

public final class EntryOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((SortedEntries.SortedEntry) obj).entry.order, ((SortedEntries.SortedEntry) obj2).entry.order);
    }
}
