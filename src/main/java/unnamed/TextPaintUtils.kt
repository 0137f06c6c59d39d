package unnamed

import android.text.TextPaint
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon

/**
 * Helpers for text paint alpha and pointer icon modifiers.
 */
object TextPaintUtils {
    /**
     * Attaches [pointerIcon] to this modifier.
     */
    fun Modifier.withInteractionHandler(pointerIcon: PointerIcon): Modifier {
        // Appends the hover icon after any modifiers already in the chain.
        return this.pointerHoverIcon(pointerIcon)
    }

    /**
     * Sets the text alpha to the [paint].
     *
     * @param paint paint to set alpha
     * @param alpha text alpha to set
     */
    fun setTextAlpha(
        paint: TextPaint,
        alpha: Float,
    ) {
        // NaN leaves the alpha unchanged; other values are clamped to [0, 1].
        if (!alpha.isNaN()) {
            val parameter = if (alpha < 0f) 0f else alpha
            // Scales to 0..255 with rounding, e.g. 0.5 gives 128.
            paint.alpha = Math.round((if (parameter > 1f) 1f else parameter) * 255f)
        }
    }
}
