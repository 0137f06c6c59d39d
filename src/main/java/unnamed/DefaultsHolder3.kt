/*
 * Holds one integer constant, zero, under a shared name.
 */
package unnamed

internal object DefaultsHolder3 {
    const val DEFAULT_VALUE: Int = 0
}
