/*
 * Lazily creates and caches Android EdgeEffect instances for the four overscroll edges, tinted
 * with one color and sized from a packed width and height. Each getter returns its cached effect
 * or builds one through createEdgeEffect, which picks the API 31 or legacy implementation and
 * applies the current size. The companion helpers inspect any effect without creating one.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.foundation.gestures.Orientation

class OverscrollEffects(
    @JvmField val context: Context,
    @JvmField val color: Int,
) {
    @JvmField var topEdgeEffect: EdgeEffect? = null
    @JvmField var bottomEdgeEffect: EdgeEffect? = null
    @JvmField var startEdgeEffect: EdgeEffect? = null
    @JvmField var endEdgeEffect: EdgeEffect? = null

    @JvmField var topLeftEffect: EdgeEffect? = null
    @JvmField var topRightEffect: EdgeEffect? = null
    @JvmField var bottomLeftEffect: EdgeEffect? = null
    @JvmField var bottomRightEffect: EdgeEffect? = null

    // Packed size: width in the upper 32 bits, height in the lower 32 bits
    @JvmField var size: Long = 0L

    fun createEdgeEffect(orientation: Orientation): EdgeEffect =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectApi31.create(context)
        } else {
            LegacyEdgeEffect(context)
        }.apply {
            this.setColor(color)
            val edgeSize = size
            // A zero packed size leaves the default size. Size is read only at creation, so cached
            // effects keep the size they were built with.
            if (!PackedIntSize.areEqual(edgeSize, 0L)) {
                if (orientation == Orientation.Vertical) {
                    // Vertical edges get (width, height) and horizontal ones the swapped pair. For
                    // example, width 1080 and height 2400 give setSize(1080, 2400) for top and
                    // bottom, and setSize(2400, 1080) for start and end.
                    this.setSize((edgeSize shr 32).toInt(), (edgeSize and 0xffffffffL).toInt())
                } else {
                    this.setSize((edgeSize and 0xffffffffL).toInt(), (edgeSize shr 32).toInt())
                }
            }
        }

    /**
     * The first call builds the effect and stores it, so later calls return that same instance.
     */
    fun getTopEdgeEffect(): EdgeEffect = topEdgeEffect ?: createEdgeEffect(Orientation.Vertical)
        .also { topEdgeEffect = it }

    fun getBottomEdgeEffect(): EdgeEffect = bottomEdgeEffect
        ?: createEdgeEffect(Orientation.Vertical)
            .also { bottomEdgeEffect = it }

    fun getStartEdgeEffect(): EdgeEffect = startEdgeEffect
        ?: createEdgeEffect(Orientation.Horizontal)
            .also { startEdgeEffect = it }

    fun getEndEdgeEffect(): EdgeEffect = endEdgeEffect
        ?: createEdgeEffect(Orientation.Horizontal)
            .also { endEdgeEffect = it }

    companion object {
        @JvmStatic
        fun isActive(edgeEffect: EdgeEffect?): Boolean =
            edgeEffect != null && !edgeEffect.isFinished

        @JvmStatic
        fun isStretching(edgeEffect: EdgeEffect?): Boolean =
            if (edgeEffect != null) {
                // Below API 31 the distance is taken as 0, so isStretching is always false there.
                val distance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    EdgeEffectApi31.getDistance(edgeEffect)
                } else {
                    0f
                }
                distance != 0f
            } else {
                false
            }
    }
}
