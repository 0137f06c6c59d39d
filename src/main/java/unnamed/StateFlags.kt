/*
 * Declares two read-only Boolean states, selected and enabled, for implementers to expose.
 */
package unnamed

interface StateFlags {
    val isSelected: Boolean
    val isEnabled: Boolean
}
