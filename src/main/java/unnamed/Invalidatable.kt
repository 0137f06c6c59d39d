/*
 * Declares one invalidate operation that takes no arguments and returns nothing.
 */
package unnamed

interface Invalidatable {
    fun invalidate(): Unit
}
