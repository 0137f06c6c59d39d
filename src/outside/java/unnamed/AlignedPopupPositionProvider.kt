/*
 * Places a popup at the anchor's top-left corner, shifted by a rounded size read from the density
 * object's timestamp and then by the alignment offset. The size is kept between calls, so an
 * unspecified reading reuses the previous one.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class AlignedPopupPositionProvider(
    private val alignment: ContentAlignment,
    private val density: TimestampProvider2
) : PopupPositionProvider {
    /**
     * Starts at 0, the fallback used if the first reading is unspecified.
     */
    private var lastSize: Long = 0L

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val timestamp = density.timestamp
        // Keep the last known value while the current one is unspecified
        val size = if ((timestamp and 0x7fffffff7fffffffL) != 9205357640488583168L) timestamp else lastSize
        lastSize = size

        val alignmentOffset = alignment.align(
            size = popupContentSize,
            space = 0L,
            layoutDirection = layoutDirection
        )

        val rectOffset = anchorBounds.topLeft()
        val density = AccountScreenDeleteAccountTappedEvent.roundPackedFloats(size)

        // Offsets are added in order: anchor corner, then rounded size, then alignment.
        return PackedOffsets.add(PackedOffsets.add(rectOffset, density), alignmentOffset)
    }
}
