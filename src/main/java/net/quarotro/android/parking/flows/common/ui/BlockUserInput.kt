/*
 * Swallows every pointer change while enabled; when disabled, the receiver is returned unchanged
 * and input flows normally.
 */
package net.quarotro.android.parking.flows.common.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.blockUserInput(
    enabled: Boolean,
) : Modifier = if(enabled) {
    pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass reaches this node before its children, so every change is
                // already consumed when a child handler sees it.
                val event = awaitPointerEvent(PointerEventPass.Initial)

                // Consume all pointer changes that are part of this event
                event.changes.forEach {
                    it.consume()
                }
            }
        }
    }
}else {
    this
}
