package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Combines underline and strikethrough at the same time.
 */
class UnderlineStrikeThroughSpan(val underlined: Boolean, val strikeThrough: Boolean) : CharacterStyle() {

    /**
     * Both flags are always written, so a false value clears any underline or strikethrough set
     * earlier.
     */
    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = underlined
        tp.isStrikeThruText = strikeThrough
    }
}
