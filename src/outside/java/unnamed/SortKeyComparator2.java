/*
 * Orders KeyedItems.Item values by ascending sortKey using subtraction; for example, keys 3 and 7
 * give -4, so 3 sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator2 implements Comparator {
    @Override
    public final int compare(Object object0, Object object1) {
        KeyedItems.Item first = (KeyedItems.Item)object0;
        KeyedItems.Item second = (KeyedItems.Item)object1;
        return first.sortKey - second.sortKey;
    }
}
