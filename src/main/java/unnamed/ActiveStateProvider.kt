/*
 * Functional interface with one check that reports whether something is currently active.
 */
package unnamed

fun interface ActiveStateProvider {
    fun isActive(): Boolean
}
