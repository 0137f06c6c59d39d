/*
 * Orders lists by their largest RankedEntries.Entry, found with Collections.max; an empty list
 * makes max throw NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListMaxComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List other = (List) obj2;
        return ((RankedEntries.Entry) Collections.max(list)).compareTo((RankedEntries.Entry) Collections.max(other));
    }
}
