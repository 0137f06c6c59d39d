/*
 * Starts a platform drag-and-drop from a view with the given shadow, no local state and no flags,
 * returning whether it began.
 */
package unnamed

import android.view.View

object DragStarter {
    fun startDrag(
        view: View,
        clipData: DragTransferData,
        shadowBuilder: DragShadow,
    ): Boolean = view.startDragAndDrop(
        null,
        shadowBuilder,
        null,
        0,
    )
}
