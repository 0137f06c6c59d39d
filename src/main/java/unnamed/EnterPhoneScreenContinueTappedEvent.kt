package unnamed

import androidx.compose.ui.text.TextStyle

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
        fun resetStyle(style: TextStyle): TextStyle {
            // Every field keeps its current value except the font feature settings, which are
            // cleared.
            return style.copy(fontFeatureSettings = null)
        }
    }

}
