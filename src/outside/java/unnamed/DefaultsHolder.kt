/*
 * Keeps one shared IntHolder built from 0 for default use.
 */
package unnamed

internal object DefaultsHolder {
    val DEFAULT: IntHolder = IntHolder(0)
}
