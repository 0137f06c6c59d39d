/*
 * Parses a decimal float, with optional sign, fraction and exponent, from s between start and end,
 * and stops at the first character that cannot continue the number. Digits build up in a Long
 * mantissa and a separate power-of-ten exponent. The result is then range-checked and scaled
 * through the power tables. Empty, malformed or out-of-range input returns NaN instead of
 * throwing. The cursor is an instance field reset on each call, so one instance handles one parse
 * at a time.
 */
package unnamed

class FloatParser {
    private var position = 0

    fun parseFloat(start: Int, end: Int, s: String?): Float {
        position = start

        // Check if there is no string to parse.
        if (position >= end) return Float.NaN

        // Check the first character for negation.
        var c = s!![position]
        val negative: Boolean
        if (c == '-') {
            position++
            negative = true
        } else {
            if (c == '+') position++
            negative = false
        }

        // Parse the mantissa of the number. This retrieves the digits and the
        // location of the decimal point if it exists.
        val position0 = position
        var mantissa = 0L // Cannot be longer than 19 digits.
        var exponent = 0

        // Skip leading zeros.
        var digits = 0
        // zeros counts zeros before the first non-zero digit, including those after a leading
        // point as in 0.05; they add nothing to the mantissa.
        var zeros = 0

        var decimalSeen = false
        var dotPosition = 0
        while (position < end) {
            c = s[position]
            if (c == '0') {
                if (digits == 0) {
                    zeros++
                } else {
                    // A zero after a non-zero digit is held in exponent instead of being
                    // multiplied in, so trailing zeros never fill the mantissa: 1200 ends with
                    // mantissa 12 and exponent 2.
                    exponent++
                }
            } else if (c in '1'..'9') {
                // A later non-zero digit folds the held zeros back in: for 105 the zero is held,
                // then the mantissa goes 1, 10, 105.
                digits += exponent
                while (exponent > 0) {
                    if (mantissa > LONG_MAX) return Float.NaN
                    mantissa *= 10
                    exponent--
                }
                // Up to LONG_MAX the multiply by 10 cannot overflow; adding the digit still can,
                // and that wrap shows up as a negative mantissa.
                if (mantissa <= LONG_MAX) {
                    mantissa = mantissa * 10 + (c.code - '0'.code)
                    digits++
                    if (mantissa < 0) return Float.NaN
                } else {
                    // Too many digits.
                    return Float.NaN
                }
            } else if (c == '.' && !decimalSeen) {
                decimalSeen = true
                // dotPosition counts the characters consumed before the point, not counting the
                // sign.
                dotPosition = position - position0
            } else {
                // Encounted an invalid character.
                break
            }
            position++
        }

        if (decimalSeen && (position == position0 + 1)) {
            // Just a '.' found.
            return Float.NaN
        }

        if (digits == 0) {
            if (zeros == 0) {
                // No digits.
                return Float.NaN
            } else {
                // All 0s.
                digits = 1
            }
        }

        // Once a point is seen, the held exponent is replaced by dotPosition minus zeros minus
        // digits: 12.5 gives 2 - 0 - 3 = -1, so 125e-1, and 0.05 gives 1 - 2 - 1 = -2, so 5e-2;
        // zeros after the last non-zero fraction digit drop out.
        if (decimalSeen) {
            exponent = dotPosition - zeros - digits
        }

        // Get the exponent part.
        var signedExponent = false
        if (position < end) {
            val ch = s[position]
            if (ch == 'E' || ch == 'e') {
                position++
                if (position == end) return Float.NaN
                c = s[position]
                // An 'E' not followed by a sign or digit is not part of the number.
                var skipExponent = false
                if (c == '-') {
                    signedExponent = true
                    position++
                } else if (c == '+') {
                    position++
                } else {
                    if (c !in '0'..'9') {
                        // Steps back so the E stays unconsumed and the mantissa stands alone.
                        position--
                        skipExponent = true
                    }
                }
                if (!skipExponent) {
                    var exp = 0L
                    val expDigits = position
                    while (position < end) {
                        c = s[position]
                        if (c !in '0'..'9') break
                        if (exp > LONG_MAX) return Float.NaN
                        exp = exp * 10 + (c.code - '0'.code)
                        if (exp < 0) return Float.NaN
                        position++
                    }
                    // A sign with no digits after it, as in 1e+, returns NaN.
                    if (position == expDigits) {
                        return Float.NaN
                    }
                    val scaled = if (signedExponent) exponent - exp else exponent + exp
                    if (scaled < Int.MIN_VALUE || scaled > Int.MAX_VALUE) return Float.NaN
                    exponent = scaled.toInt()
                }
            }
        }

        // Check for floating point values.
        val totalExponent = digits + exponent
        // digits plus exponent is the decimal order of the value: 1e38 gives 39 and passes, 1e39
        // gives 40 and returns NaN. Since digits is at least 1 here, a positive exponent is at
        // most 38, which stays inside POW10_POSITIVE.
        if (totalExponent > MAX_FLOAT_EXP || totalExponent < MIN_FLOAT_EXP) return Float.NaN

        // Convert mantissa to a floating point.
        var result = mantissa.toFloat()

        if (mantissa != 0L) {
            // Convert exponent of 10 to a floating point.
            if (exponent > 0) {
                result *= POW10_POSITIVE[exponent]
            } else if (exponent < 0) {
                // Exponents below -38 shrink in steps of 20 first: 1e-44 becomes 1e-20 with
                // exponent -24, then is multiplied by 1e-24.
                while (exponent < -MAX_EXPONENT) {
                    result *= 1.0e-20f
                    exponent += 20
                }
                result *= POW10_NEGATIVE[-exponent]
            }
        }
        // Zero is negated too, so -0 yields -0.0f.
        return if (negative) -result else result
    }

    companion object {
        private const val MAX_FLOAT_EXP = 39
        private const val MIN_FLOAT_EXP = -44
        private const val MAX_EXPONENT = 38
        private const val LONG_MAX = Long.MAX_VALUE / 10

        /**
         * Powers of ten used to scale the mantissa.
         */
        private val POW10_POSITIVE = floatArrayOf(
            1.0e0f, 1.0e1f, 1.0e2f, 1.0e3f, 1.0e4f, 1.0e5f,
            1.0e6f, 1.0e7f, 1.0e8f, 1.0e9f, 1.0e10f, 1.0e11f,
            1.0e12f, 1.0e13f, 1.0e14f, 1.0e15f, 1.0e16f, 1.0e17f,
            1.0e18f, 1.0e19f, 1.0e20f, 1.0e21f, 1.0e22f, 1.0e23f,
            1.0e24f, 1.0e25f, 1.0e26f, 1.0e27f, 1.0e28f, 1.0e29f,
            1.0e30f, 1.0e31f, 1.0e32f, 1.0e33f, 1.0e34f, 1.0e35f,
            1.0e36f, 1.0e37f, 1.0e38f)
        private val POW10_NEGATIVE = floatArrayOf(
            1.0e0f, 1.0e-1f, 1.0e-2f, 1.0e-3f, 1.0e-4f, 1.0e-5f,
            1.0e-6f, 1.0e-7f, 1.0e-8f, 1.0e-9f, 1.0e-10f,
            1.0e-11f, 1.0e-12f, 1.0e-13f, 1.0e-14f, 1.0e-15f,
            1.0e-16f, 1.0e-17f, 1.0e-18f, 1.0e-19f, 1.0e-20f,
            1.0e-21f, 1.0e-22f, 1.0e-23f, 1.0e-24f, 1.0e-25f,
            1.0e-26f, 1.0e-27f, 1.0e-28f, 1.0e-29f, 1.0e-30f,
            1.0e-31f, 1.0e-32f, 1.0e-33f, 1.0e-34f, 1.0e-35f,
            1.0e-36f, 1.0e-37f, 1.0e-38f)
    }
}
