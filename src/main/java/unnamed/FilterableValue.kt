/*
 * A possibly null value plus a test deciding whether another value matches.
 */
package unnamed

interface FilterableValue<T> {
    val value: T?

    fun matches(value: T): Boolean
}
