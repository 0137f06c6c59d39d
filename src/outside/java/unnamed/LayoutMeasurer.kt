/*
 * Measures against AttachedCoordinates and exposes the current layout state.
 */
package unnamed

interface LayoutMeasurer {
    fun getIntrinsicSize(constraints: AttachedCoordinates): Long
    fun measure(constraints: AttachedCoordinates): Rect
    fun getLayoutState(): LayoutStateInfo
}
