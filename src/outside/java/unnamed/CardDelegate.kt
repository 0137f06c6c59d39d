/*
 * Mixes three concerns. First, it is an analytics event with a fixed name and no properties.
 * Second, it keeps a card view host's shadow drawable and content padding in step with its
 * elevation and its compat-padding and corner-overlap flags. Third, its companion holds static
 * helpers that wrap byte sinks, sources and input streams, and that read and compare longs packing
 * a float in the high 32 bits with two flag bits in the low bits. Callers that change elevation go
 * through setElevation, which always finishes by recomputing padding through updatePadding.
 */
package unnamed

import androidx.cardview.widget.CardView
import java.io.InputStream
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.sign

class CardDelegate : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }

    override val name: String get() {
        return "parking-swish-not-installed-popup-button-change-account-tapped"
    }

    /**
     * The drawable's padding field holds the elevation. The drawable is rewritten only when the
     * elevation or either card flag differs from what it already holds, which avoids needless
     * bound updates and redraws.
     */
    fun setElevation(v: CardViewHost, elevation: Float) {
        val drawable = getDrawable(v)
        val card = v as CardView.a
        val useCompatPadding = card.getUseCompatPadding()
        val preventCornerOverlap = card.getPreventCornerOverlap()
        if (elevation != drawable.padding ||
            drawable.useCompatPadding != useCompatPadding ||
            drawable.preventCornerOverlap != preventCornerOverlap
        ) {
            drawable.padding = elevation
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed before invalidating so that the next draw uses the new
            // elevation and flags.
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        updatePadding(v)
    }

    fun updatePadding(v: CardViewHost) {
        val card = v as CardView.a
        // Without compat padding the card reserves no room for the shadow, so all four content
        // paddings are zeroed.
        if (!card.getUseCompatPadding()) {
            card.a(0, 0, 0, 0)
            return
        }
        val elevation = getDrawable(v).padding
        val radius = getDrawable(v).radius
        // Shadow paddings are rounded up to whole pixels, for example 3.2 becomes 4, so the shadow
        // is never cut off. Left and right share one value, as do top and bottom.
        val hPadding = ceil(ShadowDrawable.horizontalPadding(elevation, radius, card.getPreventCornerOverlap()).toDouble()).toInt()
        val vPadding = ceil(ShadowDrawable.verticalPadding(elevation, radius, card.getPreventCornerOverlap()).toDouble()).toInt()
        card.a(hPadding, vPadding, hPadding, vPadding)
    }

    companion object {
        @JvmStatic
        fun ByteSink.bufferedSink(): BufferedByteSink {
            return BufferedByteSink(this)
        }

        @JvmStatic
        fun ByteSource.bufferedSource(): BufferedByteSource {
            return BufferedByteSource(this)
        }

        // Orders by the primary flag first, then by the packed float, then by the secondary flag
        @JvmStatic
        fun compare(first: Long, second: Long): Int {
            val firstPrimary = isPrimaryFlag(first)
            if (firstPrimary != isPrimaryFlag(second)) {
                return if (firstPrimary) -1 else 1
            }
            // The float order is the sign of the difference: -1, 0 or 1.
            val order = sign(floatValue(first) - floatValue(second)).toInt()
            // The float order wins when either float is negative or both secondary flags match.
            // Otherwise the secondary flag overrides it. For example, first holding 2.0 with the
            // secondary bit set and second holding 1.0 without it gives order 1, yet the method
            // returns -1.
            if (min(floatValue(first), floatValue(second)) < 0.0f || isSecondaryFlag(first) == isSecondaryFlag(second)) {
                return order
            }
            return if (isSecondaryFlag(first)) -1 else 1
        }

        @JvmStatic
        fun getDrawable(v: CardViewHost): RoundedCardDrawable {
            // Assumes the card's background drawable is a RoundedCardDrawable; any other drawable
            // makes the cast throw ClassCastException.
            return (v as CardView.a).a as RoundedCardDrawable
        }

        @JvmStatic
        fun floatValue(packed: Long): Float {
            // The high 32 bits are reinterpreted as IEEE float bits. For example, 0x3F800000 in
            // the upper half reads as 1.0f.
            return Float.fromBits((packed shr 32).toInt())
        }

        @JvmStatic
        fun isSecondaryFlag(packed: Long): Boolean {
            // Bit 1 of the low word is the secondary flag.
            return (packed and 2L) != 0L
        }

        @JvmStatic
        fun isPrimaryFlag(packed: Long): Boolean {
            // Bit 0 of the low word is the primary flag. A packed value of 3 has both flags set.
            return (packed and 1L) != 0L
        }

        @JvmStatic
        fun InputStream.asSource(): StreamSource {
            // Each wrapped stream gets its own fresh IoTimeout.
            return StreamSource(this, IoTimeout())
        }
    }
}
