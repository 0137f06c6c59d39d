package com.mitavik.android.client.fragment

import com.mitavik.mapmodule.MapItem
import kotlin.comparisons.compareValues

/**
 * A comparator class used to sort a generic type Collection<T> where T: MapItem
 * MapItems should be sorted in ascending order by their signageCodes
 */
private class MapItemSignageCodeComparator<T> : Comparator<T> {
    /**
     * Throws ClassCastException if either argument is not a MapItem.
     */
    override fun compare(lhs: T, rhs: T): Int {
        // compareValues orders a null signageCode before any non-null one.
        return compareValues((lhs as MapItem).signageCode, (rhs as MapItem).signageCode)
    }
}
