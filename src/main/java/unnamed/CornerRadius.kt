package unnamed

import unnamed.SimpleAnalyticsEvent.Companion.formatFloat

/**
 * Holds two (x and y) radius values for a single corner of geometry shape, packed into one
 * [Long] (x in the high 32 bits, y in the low 32 bits). If x and y are equal the corner is
 * circular, otherwise it is elliptical.
 */
@kotlin.jvm.JvmInline
value class CornerRadius(
    @PublishedApi
    internal val packedValue: Long
) {
    override fun toString(): String {
        // toInt drops the sign-extended upper bits from shr, leaving exactly the 32 bits of x.
        val x = Float.fromBits((packedValue shr 32).toInt())
        val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        // IEEE comparison, so two NaN radii print as elliptical.
        return if (x == y) {
            "CornerRadius.circular(" + x.formatFloat() + ")"
        } else {
            "CornerRadius.elliptical(" + x.formatFloat() + ", " + y.formatFloat() + ")"
        }
    }
}
