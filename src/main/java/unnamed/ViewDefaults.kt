/*
 * Holds a single integer constant whose value is zero.
 */
package unnamed

object ViewDefaults {
    const val FLAG_USE_EXISTING_LAYOUT_PARAMS: Int = 0
}
