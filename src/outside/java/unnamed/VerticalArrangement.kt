/*
 * Places an item of the given size along one axis within the space read from bounds, keeping a
 * margin on both sides when the item fits.
 */
package unnamed

import androidx.compose.ui.BiasAlignment

import kotlin.math.roundToInt

data class Vertical(val alignment: BiasAlignment.Horizontal, val margin: Int) : AxisPositioner {
    override fun position(scope: PositionScope, bounds: Long, size: Int): Int {
        // The lower 32 bits of the packed bounds hold the available space.
        val availableSpace = (bounds and 0xffffffffL).toInt()
        val paddedSpace = availableSpace - margin * 2

        // When the size leaves no room for both margins, the item is centred and its offset can be
        // negative: space 100, margin 10 and size 90 give paddedSpace 80 and offset 5.
        return if (size >= paddedSpace) {
            val centered = (availableSpace - size) / 2f
            centered.roundToInt()
        } else {
            val aligned = alignment.align(size, availableSpace)
            // On this branch size < availableSpace - 2 * margin, so the range is never empty:
            // space 100, margin 10 and size 30 clamp the offset to 10..60.
            val coerced = aligned.coerceIn(margin, availableSpace - margin - size)
            coerced
        }
    }
}
