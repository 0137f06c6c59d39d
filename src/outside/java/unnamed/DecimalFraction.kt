/*
 * Fixed-point number kept as an integer value and a digit count. Equality and ordering rescale
 * both sides to the larger digit count with factors from aab.a. hashCode always throws, so
 * instances cannot serve as hash keys.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

private class DecimalFraction(private val value: Int, private val digits: Int) :
    Comparable<DecimalFraction> {

    init {
        require(digits >= 0) { "Digits must be non-negative, but was $digits" }
    }

    private fun longValueAtScale(scale: Int): Long {
        val longValue = value.toLong()
        return when {
            scale == digits -> longValue
            scale > digits -> longValue * aab.a[scale - digits]
            else -> longValue / aab.a[digits - scale]
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        // The target scale is never below either digit count, so both sides take the multiplying
        // or unchanged branch, and the arithmetic is done in Long.
        val targetScale = max(digits, other.digits)
        return longValueAtScale(targetScale).compareTo(other.longValueAtScale(targetScale))
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is DecimalFraction &&
                longValueAtScale(max(digits, other.digits)) == other.longValueAtScale(max(digits, other.digits)))

    override fun hashCode(): Int {
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        val multiplier = aab.a[digits]
        val absValue = abs(value.toLong())

        // The sign is printed apart from the absolute value, so the remainder is never negative.
        return "${if (value < 0) "-" else ""}${absValue / multiplier}.${(absValue % multiplier + multiplier).toString().removePrefix("1")}"
    }
}
