/*
 * Orders reflection fields by the value FieldOrders.orderOf gives each, and compareValues sorts
 * null orders first; any non-Field element makes the cast throw.
 */
package unnamed

import java.lang.reflect.Field
import kotlin.comparisons.compareValues

class FieldOrderComparator2<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(FieldOrders.orderOf(first as Field), FieldOrders.orderOf(second as Field))
    }
}
