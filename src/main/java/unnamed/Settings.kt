/*
 * Wraps a mutable list of untyped settings entries.
 */
package unnamed

data class Settings(
    val settings: ArrayList<Any?>
)
