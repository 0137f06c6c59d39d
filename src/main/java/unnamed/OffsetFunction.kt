/*
 * Unpacks a Long into an IntOffset, with the high 32 bits as x and the low 32 bits as y; for
 * example, (5L shl 32) or 3L gives (5, 3), and density is ignored.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

internal class OffsetFunction(val offset: Long) : (androidx.compose.ui.unit.Density) -> IntOffset {
    override fun invoke(density: androidx.compose.ui.unit.Density): IntOffset {
        return IntOffset((offset shr 32).toInt(), offset.toInt())
    }
}
