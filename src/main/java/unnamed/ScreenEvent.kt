/*
 * Picks an event name by kind: kind 1 gives the foreground-service-closed name and every other
 * kind the promotions-screen-seen name, while both kinds return an empty property map. The
 * companion multiplies two pairs of floats packed into Longs, half by half.
 */
package unnamed

internal class ScreenEvent(private val kind: Int) : ConfigSection {
    override val name: String
        get() = when (kind) {
            KIND_SECONDARY -> "ongoing-parking-foreground-service-closed"
            else -> "promotions-screen-seen"
        }

    override fun properties(): Map<String, AnalyticsParam> = when (kind) {
        KIND_SECONDARY -> emptyMap<String, AnalyticsParam>()
        else -> emptyMap<String, AnalyticsParam>()
    }

    companion object {
        private const val KIND_SECONDARY = 1

        // Multiplies each of the two floats packed into [packed] by the matching half of [factors].
        @JvmStatic
        fun timesPacked(packed: Long, factors: Long): Long {
            val high = Float.fromBits((factors shr 32).toInt()) * Float.fromBits((packed shr 32).toInt())
            val low = Float.fromBits((factors and 0xffffffffL).toInt()) * Float.fromBits((packed and 0xffffffffL).toInt())
            // Masking the low float's bits stops a set sign bit from filling the high half when
            // the value is widened to Long.
            return (low.toRawBits().toLong() and 0xffffffffL) or (high.toRawBits().toLong() shl 32)
        }
    }
}
