/*
 * Shared rectangle spanning -1 to 1 on both axes, the normalized device coordinate range.
 */
package unnamed

import android.graphics.RectF

object NdcRects {
    @JvmField
    val CLIP_RECT = RectF(-1f, -1f, 1f, 1f)
}
