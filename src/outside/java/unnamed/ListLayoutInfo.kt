/*
 * Describes a list's current layout and scroll state.
 */
package unnamed

interface ListLayoutInfo {
    val itemCount: Int
    val height: Int
    val isAttached: Boolean
    val layoutState: AttachedCoordinates
    val firstVisibleIndex: Int
    /**
     * Implementations may omit this; it is false unless overridden.
     */
    val isReversed: Boolean
        get() = false
    val visibleItems: List<ModifierInfo>
    val canScrollForward: Boolean
}
