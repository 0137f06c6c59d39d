package unnamed

import android.graphics.Region

/**
 * Holds a [Region] and exposes its bounds as an [IntRect].
 */
class ClipRegion {
    val region = Region()

    /**
     * Reads fresh from the region on every access, so it reflects later changes.
     */
    val bounds: IntRect
        get() = region.bounds.let { IntRect(it.left, it.top, it.right, it.bottom) }

    /**
     * Replaces the region with a single rectangle, dropping any earlier shape.
     */
    fun setBounds(newRect: IntRect) {
        region.set(
            newRect.left,
            newRect.top,
            newRect.right,
            newRect.bottom
        )
    }
}
