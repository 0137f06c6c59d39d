/*
 * Orders Map.Entry objects by their keys alone, handing the key comparison to a supplied
 * comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class EntryKeyComparator implements Comparator {
    public final Comparator keyComparator;

    public EntryKeyComparator(Comparator keyComparator) {
        this.keyComparator = keyComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        Objects.requireNonNull(entry);
        Objects.requireNonNull(entry2);
        // Values are never compared, so two entries with equal keys compare as 0; a null entry
        // throws NullPointerException above.
        return this.keyComparator.compare(entry.getKey(), entry2.getKey());
    }
}
