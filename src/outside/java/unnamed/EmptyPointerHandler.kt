/*
 * A pointer input handler whose gesture block does nothing and returns at once.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object EmptyPointerHandler : PointerInputEventHandler {
    override suspend fun GesturePointerScope.invoke() = Unit
}
