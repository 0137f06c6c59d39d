/*
 * Accepts map entries with non-null keys; other objects fail the cast.
 */
package unnamed;

import java.util.Map;

public final class NonNullEntryPredicate implements Predicate {
    @Override
    public final boolean apply(Object o) {
        return ((Map.Entry) o).getKey() != null;
    }
}
