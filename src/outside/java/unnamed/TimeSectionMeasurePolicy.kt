/*
 * Lays out a time section with four children, found by layout id. The bottom section is pinned to
 * the bottom, and the time text is centered, scaled and faded. The end-time button sits just below
 * the text's unscaled position, and the knob section sits directly above the bottom section. Each
 * measureAndPlace call takes constraints and returns a result plus the constraints the next call
 * receives, so the order matters: bottom section, then text, then button.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy

object TimeSectionMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {

        // Measure without a minimum size, keeping the maximum width and height
        val offset = constraints.copy(minWidth = 0, minHeight = 0).let {
            // These are the constraints passed from one measureAndPlace call to the next.
            var offset = it
            val measurablesMap = toLayoutIdMap(measurables)
            val (bottomSectionMeasureResult, updatedOffset) = measureAndPlace(
                measurablesMap,
                "bottomSection",
                offset,
                false
            )

            offset = updatedOffset
            val (timeTextingMeasureResult, newOffset) = measureAndPlace(
                measurablesMap,
                "timeTextingComponent",
                offset,
                true
            )

            offset = newOffset
            val (trollButtonMeasureResult, trollButtonOffset) = measureAndPlace(
                measurablesMap,
                "endTimeButtonComponentTimeSection",
                offset,
                false
            )

            offset = trollButtonOffset
            // This is the height left above the bottom section, which is also the bottom section's
            // y. Example: maxHeight 2000 and a bottom height of 300 give 1700.
            val heightWithoutSystemBars = constraints.maxHeight - bottomSectionMeasureResult.height
            // This is the ratio of available width to text width: maxWidth 1080 over a text width
            // of 1200 gives 0.9.
            val timeTextingScale =
                (it.maxWidth.toFloat() / timeTextingMeasureResult.width)
                    .coerceAtMost(it.maxWidth.toFloat() / timeTextingMeasureResult.width)

            // The scale is capped at 1, so a narrow text is never enlarged. The same value sets
            // alpha, so the text fades as it shrinks.
            val validTimeTextingScale = timeTextingScale.coerceAtMost(1f)

            // This is a fifth of the height left after the button, two base spacings and the text,
            // floored at 0. Example: with a button of 200, base spacings of 16 and a text of 300,
            // 1700 - (200 + 32) - 300 = 1168, and 0.2 × 1168 = 233.6, which rounds to 234.
            val textingYPosition = ((heightWithoutSystemBars -
                    (trollButtonMeasureResult.height +
                            SpacingTokens.base.toPx() * 2) - timeTextingMeasureResult.height) * 0.2f)
                .roundToInt()
                .coerceAtLeast(0)

            // This moves the text down by the fraction it shrank. Scale 0.9 gives 0.1 × 234 + 234
            // = 257.4, which rounds to 257. At scale 1 the value is unchanged.
            val textingYPositionAdjusted =
                ((1 - validTimeTextingScale) * textingYPosition + textingYPosition)
                    .roundToInt()

            val timeTextingXPosition =
                ((constraints.maxWidth - timeTextingMeasureResult.width) / 2)

            // The button's y uses the unadjusted text position: 234 + 300 = 534.
            val timeTextingYPosition =
                textingYPosition + timeTextingMeasureResult.height
            val troglButtonXPosition =
                ((constraints.maxWidth - trollButtonMeasureResult.width) / 2)
            // The knob gets the height left below the button: 1700 - (200 + 534) = 966. It is
            // never less than the minimum height of the current constraints.
            val troglButtonConstraints = offset.copy(
                maxHeight = (heightWithoutSystemBars -
                    (trollButtonMeasureResult.height + timeTextingYPosition))
                    .coerceAtLeast(offset.minHeight)
            )
            val troglButtonMeasuredResult = measureAndPlace(
                measurablesMap,
                "knobSection",
                troglButtonConstraints,
                false
            ).first

            // The knob is bottom-aligned against the bottom section.
            val trollButtonYPosition =
                heightWithoutSystemBars - troglButtonMeasuredResult.height
            val trollButtonXPosition =
                ((constraints.maxWidth - troglButtonMeasuredResult.width) / 2)
            // The layout always takes the full maximum size of the incoming constraints.
            layout(constraints.maxWidth, constraints.maxHeight) {
                bottomSectionMeasureResult.place(0, heightWithoutSystemBars)
                // The text is drawn in a layer at zIndex 1. Scale and alpha apply only when
                // drawing, so they do not affect measurement.
                timeTextingMeasureResult.placeWithLayer(
                    x = timeTextingXPosition,
                    y = textingYPositionAdjusted,
                    zIndex = 1f
                ) {
                    scaleX = validTimeTextingScale
                    scaleY = validTimeTextingScale
                    alpha = validTimeTextingScale
                }
                trollButtonMeasureResult.place(
                    x = troglButtonXPosition,
                    y = timeTextingYPosition
                )
                troglButtonMeasuredResult.place(
                    x = trollButtonXPosition,
                    y = trollButtonYPosition
                )
            }
        }

        // This holds the MeasureResult that layout produced inside let.
        return offset
    }
}
