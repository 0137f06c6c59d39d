/*
 * Orders regions so those whose code equals regionName come first, since false sorts before true.
 */
package unnamed

import kotlin.comparisons.compareValues
import net.quarotro.android.carrepo.models.Region

class RegionNameComparator<T>(val regionName: String) : Comparator<Region> {
    override fun compare(o1: Region, o2: Region): Int = compareValues(
        o1.regionCode != regionName,
        o2.regionCode != regionName
    )
}
