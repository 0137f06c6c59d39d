/*
 * Names the "wallet-add-request-succeeded" event, which has no properties, and adds helpers in its
 * companion. multiplyMod reduces both operands with polynomialMod, then multiplies by
 * shift-and-XOR, folding the modulus back in whenever the shifted operand reaches its degree.
 * polynomialMod keeps XORing in a shifted divisor until the remainder's degree drops below the
 * divisor's degree.
 */
package unnamed

class WalletAddRequestSucceededEvent() : ConfigSection {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
    override val name: String
        get() = "wallet-add-request-succeeded"

    // Arithmetic on binary polynomials (GF(2)) stored as bit masks
    companion object {
        /** Index of the highest set bit, or -1 for 0. */
        @JvmStatic
        fun degree(value: Int): Int {
            var remaining = value
            var degree = -1
            // ushr shifts in zeros, so a negative value ends after 32 shifts with degree 31
            // instead of looping forever.
            while (remaining != 0) {
                degree++
                remaining = remaining ushr 1
            }
            return degree
        }

        @JvmStatic
        fun multiplyMod(left: Int, right: Int, modulus: Int): Int {
            var factor = polynomialMod(left, modulus)
            var shifted = polynomialMod(right, modulus)
            var result = 0
            if (shifted != 0) {
                val overflow = 1 shl degree(modulus)
                while (factor != 0) {
                    if ((factor and 1).toByte() == 1.toByte()) {
                        result = result xor shifted
                    }
                    factor = factor ushr 1
                    shifted = shifted shl 1
                    if (shifted >= overflow) {
                        shifted = shifted xor modulus
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun polynomialMod(dividend: Int, divisor: Int): Int {
            if (divisor == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            }
            var remainder = dividend
            while (degree(remainder) >= degree(divisor)) {
                // Example: 0b1010 mod 0b11 first XORs 0b1100, giving 0b110, then XORs 0b110,
                // giving 0; degree -1 ends the loop.
                remainder = remainder xor (divisor shl (degree(remainder) - degree(divisor)))
            }
            return remainder
        }
    }
}
