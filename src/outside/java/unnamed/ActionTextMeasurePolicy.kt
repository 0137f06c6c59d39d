/*
 * Lays out a text and an action side by side. The action is measured first and pinned to the right
 * edge, and the text gets the width left after a spacing gap. Children are found by layout ids
 * "action" and "text", and first() throws if either is missing. Single-line text is centered
 * within a minimum height with the action baseline-aligned. Multi-line text is shifted to a
 * baseline target with the action centered vertically.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

class ActionTextMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val actionMeasurable = measurables.first { it.layoutId == "action" }
        val actionPlaceable = actionMeasurable.measure(constraints)
        // The text width never drops below minWidth, even when the action leaves less room than
        // that.
        val textMaxWidth = (constraints.maxWidth - actionPlaceable.width - MeasureSpacing.textActionSpacing.roundToPx())
            .coerceAtLeast(constraints.minWidth)
        val textMeasurable = measurables.first { it.layoutId == "text" }

        val textPlaceable = textMeasurable.measure(constraints.copy(maxWidth = textMaxWidth, minHeight = 0))
        val firstBaseline = textPlaceable[FirstBaseline]
        val lastBaseline = textPlaceable[LastBaseline]
        val isSingleLine = firstBaseline == lastBaseline ||
            firstBaseline == AlignmentLine.Unspecified ||
            lastBaseline == AlignmentLine.Unspecified
        val actionX = constraints.maxWidth - actionPlaceable.width
        val height: Int
        val textY: Int
        var actionY = 0

        if (isSingleLine) {
            height = max(MeasureSpacing.singleLineMinHeight.roundToPx(), actionPlaceable.height)
            textY = (height - textPlaceable.height) / 2
            // align the action's baseline with the text's baseline
            val actionBaseline = actionPlaceable[FirstBaseline]
            if (actionBaseline != AlignmentLine.Unspecified) {
                // Example: text baseline 14 at textY 4 and action baseline 12 give actionY 6, so
                // both baselines sit at 18.
                actionY = firstBaseline + textY - actionBaseline
            }
        } else {
            // Shifts the text so its first baseline lands at textBaselineOffset; the height then
            // covers the text below that shift.
            textY = MeasureSpacing.textBaselineOffset.roundToPx() - firstBaseline
            height = max(MeasureSpacing.multiLineMinHeight.roundToPx(), textPlaceable.height + textY)
            actionY = (height - actionPlaceable.height) / 2
        }

        return layout(constraints.maxWidth, height) {
            textPlaceable.placeRelative(0, textY)
            actionPlaceable.placeRelative(actionX, actionY)
        }
    }
}
