/*
 * Installs drag detection on the knob: drag moves go to a ModeSwitchingFunction bound to this
 * pointer scope, and the release goes to RotatableDragEndReference.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.knob

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.ModeSwitchingFunction
import unnamed.RotatableFling

internal class RotatableHandler(val fling: RotatableFling): PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {

        val onDragEnd = RotatableDragEndReference(fling)
        val modeSwitching = ModeSwitchingFunction(
            fling,
            this@invoke
        )

        // A cancelled drag reaches only the empty onDragCancel, so no fling starts and the tracker
        // is not reset.
        detectDragGestures(
            onDragStart = { },
            onDragEnd = onDragEnd,
            onDragCancel = { },
            onDrag = modeSwitching
        )
    }

}
