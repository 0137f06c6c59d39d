/*
 * Measures and places four children found by layout id: bottom section, time text, end-time button
 * and knob. The layout always takes the full maximum size. Sections are measured one after
 * another, each with the constraints left over from the previous one, because measureSection
 * returns the placeable paired with the next constraints. All positions go to
 * TimeSectionsPlacement.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

object TimeSectionsLayout : MeasurePolicy {
    @Override
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Dropping the minimums lets children measure smaller than the parent's minimum.
        val looseConstraints: Constraints = constraints.copy(minWidth = 0, minHeight = 0)
        var remaining: Constraints = looseConstraints
        val measurablesById = LayoutSections.byLayoutId(measurables)
        val bottomPair = LayoutSections.measureSection(measurablesById, "bottomSection", remaining, false)

        remaining = bottomPair.second
        val bottomSection: Placeable = bottomPair.first
        val timeTextPair = LayoutSections.measureSection(measurablesById, "timeTextingComponent", remaining, true)

        remaining = timeTextPair.second
        val timeText: Placeable = timeTextPair.first
        val endTimePair = LayoutSections.measureSection(measurablesById, "endTimeButtonComponentTimeSection", remaining, false)

        remaining = endTimePair.second
        val endTimeButton: Placeable = endTimePair.first
        val availableHeight: Int = constraints.maxHeight - bottomSection.height
        // Shrinks the time text to fit the width and never enlarges it. With maxWidth 300, text
        // width 400 gives 0.75 and text width 200 gives 1. A zero width gives Infinity, which is
        // capped to 1.
        val textScale: Float = (looseConstraints.maxWidth.toFloat() / timeText.width)
            .coerceAtMost(looseConstraints.maxWidth.toFloat() / timeText.width)
            .coerceAtMost(1f)
        // One fifth of the height left after twice the spacing dimension, the button and the text,
        // and never negative. With 1000 available, 16px spacing, a 100 button and 200 text:
        // (1000-32-100-200)*0.2 = 153.6, rounded to 154.
        val spacing: Int = ((availableHeight - TimeSectionDimens.spacing.roundToPx() * 2 - endTimeButton.height - timeText.height) * 0.2f)
            .roundToInt()
            .coerceAtLeast(0)
        val spacingValue: Float = spacing.toFloat()
        // A smaller scale pushes the text down. At scale 0.75 with spacing 154 the top is
        // 0.25*154+154 = 192.5, rounded to 193.
        val timeTextTop: Int = ((1 - textScale) * spacingValue + spacingValue).roundToInt()
        val timeTextLeft: Int = (constraints.maxWidth - timeText.width) / 2
        val endTimeTop: Int = spacing + timeText.height
        val endTimeLeft: Int = (constraints.maxWidth - endTimeButton.width) / 2
        // The knob is measured last and is limited to the height below the button.
        val knobSection: Placeable = LayoutSections.measureSection(
            measurablesById,
            "knobSection",
            remaining.copy(maxHeight = availableHeight - (endTimeButton.height + endTimeTop)),
            false
        ).first
        // The knob's bottom touches the top of the bottom section, and the knob is centred
        // horizontally.
        val knobTop: Int = availableHeight - knobSection.height
        val knobLeft: Int = (constraints.maxWidth - knobSection.width) / 2
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = TimeSectionsPlacement(
                bottomSection, availableHeight, endTimeButton, endTimeLeft, endTimeTop, knobSection,
                knobLeft, knobTop, timeText, timeTextLeft, timeTextTop, textScale
            )
        )
    }
}
