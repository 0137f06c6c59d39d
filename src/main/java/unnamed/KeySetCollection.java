/*
 * Declares a collection type that can also expose its keys as a set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeySetCollection extends Collection {
    Set keySet();
}
