/*
 * Pairs an analytics event whose name depends on whether kind is 0 with a Float extension that
 * rounds half up to one decimal place and prints the result.
 */
package unnamed

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow

class SimpleAnalyticsEvent(val kind: Int) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> =
        when (kind) {
            0 -> mapOf()
            else -> mapOf()
        }

    override val name: String
        get() = when (kind) {
            0 -> "account-selector-inactive-account-tapped"
            else -> "subscription-churn-survey-seen"
        }

    companion object {
        @JvmStatic
        fun Float.formatFloat(): String {
            if (isNaN()) return "NaN"
            if (isInfinite()) return if (this < 0) "-Infinity" else "Infinity"

            // max(1, 0) is always 1, so exactly one decimal is kept; for example 2.36f scales to
            // 23.6, floors to 23, has a fraction of 0.6, rounds up to 24 and prints as 2.4.
            val decimals = max(1, 0)
            val pow = 10f.pow(decimals)
            val potentiallyHuge = this * pow
            // floor rounds toward negative infinity and stays in Float, so large values keep their magnitude.
            val asInt = floor(potentiallyHuge)
            // round half up at the chosen precision
            val fractional = potentiallyHuge - asInt
            val rounded = if (fractional < 0.5f) asInt else asInt+1

            val result = rounded / pow
            return if (decimals > 0) result.toString() else result.toInt().toString()
        }
    }
}
