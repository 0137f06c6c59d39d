/*
 * Holds a lateinit callback; reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package unnamed

class SelectionChangeHolder {
    lateinit var onSelectionChanged: (Refreshable3) -> Unit
}
