/*
 * Drag listener for one selectable's handle. A start records the position, drags add up in
 * dragDelta, and the pending position becomes the new start only when onDrag accepts it. Cancel
 * and stop reset the handle only if it contains selectableId.
 */
package unnamed

import androidx.compose.foundation.text.selection.c

/**
 * Tracks the drag of a selection handle for a single selectable.
 */
internal class SelectionDragGestureHandler(
    private val layoutCoordinatesProvider: () -> LayoutCoordinates?,
    private val selectionController: SelectionHandle,
    private val selectableId: Long,
) : CancelListener {
    private var startPosition: Offset = Offset.Zero
    private var dragDelta: Offset = Offset.Zero

    override fun onHandleStarted(position: Offset, type: c) {
        val thisLayoutCoordinates = layoutCoordinatesProvider()
        if (thisLayoutCoordinates != null) {
            // A detached layout ends the start before onDragStart and before the delta reset. A
            // null result from the provider skips only onDragStart and recording the start
            // position.
            if (!thisLayoutCoordinates.isAttached) return

            selectionController.onDragStart()

            startPosition = position
        }

        selectionController.let { selectionHandle ->
            if (selectionHandle.containsOffset(selectableId)) {
                dragDelta = Offset.Zero
            }
        }
    }

    override fun onHandleDragged(delta: Offset) {
        val thisLayoutCoordinates = layoutCoordinatesProvider() ?: return
        if (!thisLayoutCoordinates.isAttached) return

        selectionController.let { selectionHandle ->
            if (selectionHandle.containsOffset(selectableId)) {
                // Deltas keep adding up while onDrag returns false. For example, two rejected
                // moves of (3,0) leave (6,0), so the next accepted move commits start plus all of
                // it.
                dragDelta += delta

                val newPosition = startPosition + dragDelta
                if (selectionHandle.onDrag()) {
                    startPosition = newPosition
                    dragDelta = Offset.Zero
                }
            }
        }
    }

    override fun onHandleReleased() {
    }
    override fun onHandleTouchUp() {
    }

    override fun onCancel() {
        selectionController.let { selectionHandle ->
            if (selectionHandle.containsOffset(selectableId)) {
                selectionHandle.onHandleReset()
            }
        }
    }

    override fun onStop() {
        selectionController.let { selectionHandle ->
            if (selectionHandle.containsOffset(selectableId)) {
                selectionHandle.onHandleReset()
            }
        }
    }
}
