/*
 * Extends KeyedCollection with a lookup that maps one item to a raw List.
 */
package unnamed;

import java.util.List;

public interface ItemProvider3 extends KeyedCollection {
    List listFor(Object item);
}
