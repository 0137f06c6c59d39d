/*
 * Paints one packed color: the paint's alpha is reset to 1, the requested alpha is folded into the
 * color instead, and any shader is cleared.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

data class SolidColor(val value: Long) : Brush() {

    override fun applyTo(alpha: Float, size: Long, p: Paint) {
        p.setAlpha(1.0f)
        val colorToApply =
            if (alpha == 1.0f) {
                value
            } else {
                ColorUtils2.withAlpha(ColorUtils2.alphaOf(value) * alpha, value)
            }
        p.setColor(colorToApply)
        // A shader left on the paint would draw in place of the flat color.
        if (p.getShader() != null) {
            p.setShader(null)
        }
    }

    override fun toString(): String = "SolidColor(value=" + ColorUtils2.toColorString(value) + ")"
}
