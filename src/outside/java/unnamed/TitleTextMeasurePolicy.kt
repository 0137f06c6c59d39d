/*
 * Measures an optional child tagged "title" and an optional child tagged "text", then stacks them
 * vertically by their baselines. The width is the wider of the two children. The vertical gaps
 * come from z1 applied to largeSize, mediumSize and smallSize.
 */
package unnamed

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy

object TitleTextMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Long
    ): MeasuredContent {
        val titlePlaceable =
            measurables.firstOrNull { it.extractValue() == "title" }?.measure(copyConstraints(0, 0, 0, 0, 11, constraints))
        val textPlaceable =
            measurables.firstOrNull { it.extractValue() == "text" }?.measure(copyConstraints(0, 0, 0, 0, 11, constraints))

        // Example: a title 120 wide and a text 90 wide give a width of 120; with no children the
        // width is 0.
        val mWidth = maxOf(titlePlaceable?.width ?: 0, textPlaceable?.width ?: 0)
        // Int.MIN_VALUE means the child has no such baseline, so it counts as 0.
        val firstBaselineText = titlePlaceable?.get(FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
        val lastBaselineText = titlePlaceable?.get(LastBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
        // Places the title so that its first baseline sits at z1(largeSize).
        val topText = z1(largeSize) - firstBaselineText
        val mFirstBaselineText = textPlaceable?.get(FirstBaseline)?.takeIf { it != Int.MIN_VALUE } ?: 0
        // Without a title, the smaller z1(smallSize) spacing is used.
        val topTitle = if (titlePlaceable == null) z1(smallSize) else z1(mediumSize)
        val titleBottom = if (titlePlaceable != null) titlePlaceable.height + topText else 0

        val topMessage = if (titlePlaceable == null) {
            topTitle - mFirstBaselineText
        } else {
            (if (lastBaselineText == 0) {
                titleBottom - mFirstBaselineText
            } else {
                // Puts the text's first baseline topTitle below the title's last baseline.
                // Example: topText 14, last baseline 30, topTitle 20 and text first baseline 12
                // give 14 + 30 - 12 + 20 = 52.
                topText + lastBaselineText - mFirstBaselineText
            }) + topTitle
        }

        val mHeight = titleBottom + when {
            textPlaceable == null -> 0
            lastBaselineText == 0 -> textPlaceable.height + topTitle - mFirstBaselineText
            else -> {
                // Continuing the example with a title height of 40 and a text height of 30: 30 +
                // 20 - 12 - (40 - 30) = 28 is added to titleBottom 54, giving 82. That equals the
                // text's bottom edge, 52 + 30.
                textPlaceable.height + topTitle - mFirstBaselineText - ((titlePlaceable?.height ?: 0) - lastBaselineText)
            }
        }

        return MeasureScope.n1(
            this,
            mWidth,
            mHeight,
            EmptyPlaceables(
                titlePlaceable = titlePlaceable,
                titleY = topText,
                textPlaceable = textPlaceable,
                textY = topMessage
            )
        )
    }
}
