/*
 * Exposes three read-only flags: enabled, focusable and selectable.
 */
package unnamed

interface InteractionFlags {
    val isEnabled: Boolean

    val isFocusable: Boolean

    val isSelectable: Boolean
}
