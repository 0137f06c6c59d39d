package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * A [PopupPositionProvider] that positions the popup content relative to the anchor, shifted by the offset from [sizeProvider].
 *
 * @param sizeProvider A lambda function that returns the current offset to add to the anchor (as packed ints).
 */
class AnchorPositionProvider(
    private val sizeProvider: () -> PackedIntOffset
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorLayout: IntRect,
        windowSize: Long, // Packed size
        layoutDirection: LayoutDirection,
        popupSize: Long, // Packed size of the popup content
    ): Long {
        // Get the dynamic offset from the provider
        val anchorSize = sizeProvider()

        // Calculate the target X position from the anchor's left edge and the horizontal offset
        val x = VerifyLpnSucceededStep.wrappedDistance(
            anchorLayout.left + anchorSize.packed.shr(32).toInt(),
            popupSize.shr(32).toInt(),
            windowSize.shr(32).toInt(),
            layoutDirection == LayoutDirection.Ltr,
        )

        // Calculate the target Y position from the anchor's top edge and the vertical offset
        val y = VerifyLpnSucceededStep.wrappedDistance(
            anchorLayout.top + anchorSize.packed.toInt(),
            popupSize.toInt(),
            windowSize.toInt(),
            true,
        )

        // Return the calculated position as a packed offset
        return x.toLong().shl(32) or y.toLong().and(0xffffffff)
    }
}
