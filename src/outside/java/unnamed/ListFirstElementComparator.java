/*
 * Orders lists by the order field of each list's first entry.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListFirstElementComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        GroupedEntries.Entry first = (GroupedEntries.Entry) list.get(0);
        GroupedEntries.Entry second = (GroupedEntries.Entry) list2.get(0);
        int i = first.order;
        int i2 = second.order;
        // Example: orders 2 and 5 give -1, and comparing rather than subtracting avoids overflow.
        // An empty list throws IndexOutOfBoundsException at get(0).
        if (i == i2) {
            return 0;
        }
        return i < i2 ? -1 : 1;
    }
}
