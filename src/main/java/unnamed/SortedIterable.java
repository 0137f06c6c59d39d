/*
 * Adds to Iterable one method that returns a raw Comparator.
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable extends Iterable {
    Comparator comparator();
}
