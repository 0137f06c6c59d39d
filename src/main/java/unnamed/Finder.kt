/*
 * find returns a nullable result for an index, and Scope reports availability.
 */
package unnamed

interface Finder {
    fun <T> find(index: Int, block: (Scope) -> T): T?

    interface Scope {
        fun isAvailable(): Boolean
    }
}
