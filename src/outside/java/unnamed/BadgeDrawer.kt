/*
 * Builds the draw step for a badge. A dot gets no text, and a number is measured as text. The pill
 * is sized so that each side is at least badgeSize times density, growing to fit the text, with
 * 10dp of horizontal padding added to the width.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.text.TextMeasurer
import kotlin.math.max
import androidx.compose.ui.text.TextStyle

class BadgeDrawer(
    private val badge: BadgeState,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val fontFamilyResolver: PxDpSpConverter,
    private val width: Long
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        val textLayoutResult = when (val topBadgeState = badge) {
            is BadgeState.BadgeDot -> null
            is BadgeState.BadgeNumber -> {
                // Numbers above 9 show as "9+", so 12 becomes "9+" and 7 stays "7".
                val string = if (topBadgeState.number > 9) "9+" else topBadgeState.number.toString()
                textMeasurer.a(
                    text = string,
                    style = textStyle,
                    fontFamilyResolver = fontFamilyResolver
                )
            }
        }
        // A dot uses smallSize and a number uses largeSize as the pill's minimum side in dp.
        val badgeSize = if (textLayoutResult == null) smallSize else largeSize

        val textPaddingHorizontal = if (textLayoutResult != null) {
            // Text width plus 10 dp of padding
            val horizontalPadding = drawScope.density * 10
            (textLayoutResult.size shr 32).toInt().toFloat() + horizontalPadding
        } else null

        // The low 32 bits of the packed size hold the text height in pixels, while the high 32
        // bits hold its width.
        val textPaddingVertical = if (textLayoutResult != null) {
            textLayoutResult.size.toInt().toFloat()
        } else null

        val pillWidth = max(drawScope.density * badgeSize, textPaddingHorizontal ?: 0f)
        val pillHeight = max(drawScope.density * badgeSize, textPaddingVertical ?: 0f)

        return drawScope.e(
            onDraw = LabelOverlayDrawer(
                width = width,
                pillHeight = pillHeight,
                pillWidth = pillWidth,
                badgeSize = badgeSize,
                textLayoutResult = textLayoutResult
            )
        )
    }
}
