/*
 * Analytics event whose name depends only on unusedFirst: 1 selects the order-sticker tap name,
 * and any other value selects the back-tap name. Its properties are empty in both cases. The
 * companion packs two ints into one Long.
 */
package unnamed

class ScreenTapEvent(
    val unusedFirst: Int,
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = when (this.unusedFirst) {
        1 -> emptyMap()
        else -> emptyMap()
    }

    override val name: String
        get() {
            return when (this.unusedFirst) {
                1 -> "account-screen-order-sticker-tapped"
                else -> "right-of-withdrawal-screen-back-tapped"
            }
        }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            val l1 = high.toLong()
            // Masking low keeps its sign bits out of the upper half: packInts(1, -1) is
            // 0x1FFFFFFFF.
            return l1 shl 32 or (low.toLong() and 0xFFFFFFFFL)
        }

        // Turns both packed int halves into floats and packs their bits.
        @JvmStatic
        fun floatBitsCopy(unpackedPackedValue: Long): Long {
            // The conversion is by value, so a half holding 1 stores 0x3F800000.
            val highBits: Long = java.lang.Float.floatToRawIntBits((unpackedPackedValue shr 32).toInt().toFloat()).toLong()
            val lowBits: Long = java.lang.Float.floatToRawIntBits((unpackedPackedValue and 4294967295L).toInt().toFloat()).toLong()

            return (highBits shl 32) or (lowBits and 4294967295L)
        }
    }
}
