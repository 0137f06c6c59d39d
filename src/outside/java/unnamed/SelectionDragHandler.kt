/*
 * Reacts to drag gestures on a text selection for the node returned by nodeProvider, answering
 * each callback with a Boolean. A present but detached node makes each callback return false; an
 * attached one answers with containsOffset for anchorOffset, onDragStart first calling
 * selectionState.onDragStart, while onDragStop only calls onHandleReset.
 */
package unnamed

import androidx.compose.foundation.text.selection.c

class SelectionDragHandler(
    private val nodeProvider: TimelineViewState<AttachableNode?>,
    private val selectionState: TextSelectionHandle,
    private val anchorOffset: Long,
) : SelectionDragListener {

    override fun onDragStart(downPosition: Long, pointerIcon: c, clickCount: Int): Boolean = (nodeProvider()?.run {
        if (!isAttached) {
            false
        } else {
            selectionState.onDragStart()
            containsOffset(selectionState, anchorOffset)
        }
    } ?: false)

    override fun onDragStop() {
        selectionState.onHandleReset()
    }

    /**
     * A missing node yields true here and in onDragEnd, but false in onDragStart and onDragCancel.
     */
    override fun onDragMove(dragPosition: Long): Boolean = (nodeProvider()?.run {
        if (!isAttached) {
            false
        } else if (containsOffset(selectionState, anchorOffset)) { selectionState.isSelected; true } else false
    } ?: true)

    override fun onDragEnd(upPosition: Long, pointerIcon: c): Boolean = (nodeProvider()?.run {
        if (!isAttached) {
            false
        } else if (containsOffset(selectionState, anchorOffset)) { selectionState.isSelected; true } else false
    } ?: true)

    override fun onDragCancel(upPosition: Long): Boolean = (nodeProvider()?.run {
        if (!isAttached) { false } else {
            selectionState.isSelected
            containsOffset(selectionState, anchorOffset)
        }
    } ?: false)
}
