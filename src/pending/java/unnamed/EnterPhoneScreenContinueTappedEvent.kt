package unnamed

class EnterPhoneScreenContinueTappedEvent :ConfigSection {
    override val name :String
        get() = "enter-phone-screen-continue-tapped"

    override fun properties() :Map<String, AnalyticsParam> {
        return emptyMap()
    }

    companion object {
        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun resetStyle(style: TextStyleSpec): TextStyleSpec {
            // The final argument is a bit mask telling the copy which fields keep their current
            // values.
            return TextStyleSpec.copyWith(style, 0L, 0L, null, null, 0L, null, 0L, null, null, 16777151)
        }
    }

}
