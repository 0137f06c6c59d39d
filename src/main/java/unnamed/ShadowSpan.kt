package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * A [CharacterStyle] span that makes the affected text glow with a
 * specified [shadowColor].
 *
 * @param shadowDx x [Offset] of the shadow.
 * @param shadowDy y [Offset] of the shadow.
 * @param shadowRadius blur radius of the shadow.
 * @param shadowColor [Color] of the shadow.
 */
internal class ShadowSpan(
    private val shadowDx: Float,
    private val shadowDy: Float,
    private val shadowRadius: Float,
    private val shadowColor: Int,
) : CharacterStyle() {
    /**
     * Called for each draw of the spanned text, so the shadow is applied to the paint every time
     * rather than stored once.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }
}
