package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Holds a shared character style.
 */
object TextStyles2 {
    /** Shared style that leaves the paint unchanged. */
    val noOpStyle = NoOpCharacterStyle()
    /**
     * Useful as a span that marks text without changing its look.
     */
    class NoOpCharacterStyle : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint?) {}
    }
}
