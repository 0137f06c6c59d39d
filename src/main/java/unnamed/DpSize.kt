package unnamed

import androidx.compose.ui.unit.Dp

/** A two-dimensional size class that uses [Dp] as its measurement units. */
@kotlin.jvm.JvmInline
value class DpSize(
    @PublishedApi internal val packedValue: Long
) {
    /** The width, stored in the high 32 bits of [packedValue]. */
    val width: Dp
        get() = Dp(Float.fromBits((packedValue shr 32).toInt()))

    /** The height, stored in the low 32 bits of [packedValue]. */
    val height: Dp
        get() = Dp(Float.fromBits((packedValue and 0xffffffffL).toInt()))

    override fun toString(): String {
        // Both halves set to NaN marks an unspecified size
        return if (packedValue != 9205357640488583168L) {
            "$width x $height"
        } else {
            "DpSize.Unspecified"
        }
    }
}
