/*
 * Orders regions by comparing their toString text with natural String ordering, which is
 * case-sensitive. The region fetch uses it to sort the list it publishes.
 */
package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Region

class RegionNameComparator : Comparator<Region> {

    override fun compare(
        region1: Region,
        region2: Region
    ): Int {
        val nameToDisplay1 = region1.toString()
        val nameToDisplay2 = region2.toString()
        return compareValues(nameToDisplay1, nameToDisplay2)
    }

}
