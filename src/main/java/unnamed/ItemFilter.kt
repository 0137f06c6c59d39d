/*
 * Generic predicate contract: test returns whether an item passes the filter.
 */
package unnamed

interface ItemFilter<T> {
    fun test(item: T): Boolean
}
