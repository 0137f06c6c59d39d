/*
 * Defines an analytics event with no properties, plus static helpers for span detection and
 * modular reduction.
 */
package unnamed

import android.text.Spanned

class MapZoomInButtonTappedEvent : ConfigSection {
    override val name: String
        get() = "map-zoom-in-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mapOf()

    companion object {
        // Starting at -1 means a span at offset 0 also counts, and nextSpanTransition returns the
        // length only when no span of that type exists.
        @JvmStatic
        fun hasSpansOfType(spanned: Spanned, type: Class<*>): Boolean =
            spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length

        // Montgomery reduction modulo 3329
        @JvmStatic
        fun montgomeryReduce(value: Int): Short =
            ((value - (62209 * value).toShort().toInt() * 3329) shr 16).toShort()
    }
}
