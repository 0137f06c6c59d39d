/*
 * Orders SortableItems.Item values by ascending index; Integer.compare avoids the overflow that
 * subtracting two indices could cause.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SortableItems.Item first = (SortableItems.Item) obj;
        SortableItems.Item second = (SortableItems.Item) obj2;
        return Integer.compare(first.index, second.index);
    }
}
