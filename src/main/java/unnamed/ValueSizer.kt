/*
 * Fun interface, so a lambda can supply each value's integer size.
 */
package unnamed

fun interface ValueSizer<V : Any> {
    fun sizeOf(value: V): Int
}
