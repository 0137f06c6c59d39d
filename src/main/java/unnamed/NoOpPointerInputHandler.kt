package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that ignores all events.
 */
object NoOpPointerInputHandler : PointerInputEventHandler {
    /**
     * Returns at once, so no pointer event is read or consumed.
     */
    override suspend fun PointerInputScope.invoke() {
        // No-op
    }
}
