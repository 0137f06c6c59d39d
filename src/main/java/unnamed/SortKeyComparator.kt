/*
 * Orders config entries by comparing their toDisplayName results with compareValues.
 */
package unnamed

import kotlin.comparisons.compareValues

class SortKeyComparator :
    Comparator<ConfigEntry> {
    override fun compare(a: ConfigEntry, b: ConfigEntry): Int {
        return compareValues(toDisplayName(a), toDisplayName(b))
    }
}
