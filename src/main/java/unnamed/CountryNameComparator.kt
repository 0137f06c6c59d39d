/*
 * Orders countries by comparing their resolved name strings with plain String ordering, so case
 * and accents sort by character code rather than locale rules; a null country throws.
 */
package unnamed

import android.content.res.Resources
import kotlin.comparisons.compareValues
import net.quarotro.android.flags.Country

class CountryNameComparator<T>(private val resources: Resources) : Comparator<Country> {
    override fun compare(
        o1: Country?,
        o2: Country?
    ): Int {
        return compareValues(resources.getString(o1!!.nameResId), resources.getString(o2!!.nameResId))
    }
}
