/*
 * Lays out a time-selection screen from children identified by tag. Each child is measured in
 * turn, and every measurement narrows the constraints passed to the next. Vertical positions are
 * then derived from the heights left over. Everything is placed in a box filling the maximum
 * constraints.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy

internal object LayoutMeasurePolicyImpl : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Zero minimums let each child take less than the parent's minimum size.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        var subCurrenctConstraint = looseConstraints

        // Children are grouped by tag so each section can be looked up by name.
        val map = MeasurableUtils.groupByTag(measurables)

        // The second half of each result replaces the running constraints, so reordering these
        // calls changes the space every later section sees.
        val topBarResult = MeasurableUtils.measureTagged(
            map,
            "topBar",
            subCurrenctConstraint,
            false
        )
        val topBarComponent = topBarResult.first
        subCurrenctConstraint = topBarResult.second

        val bottomSectionResult = MeasurableUtils.measureTagged(
            map,
            "bottomSection",
            subCurrenctConstraint,
            false
        )
        val bottomSection = bottomSectionResult.first
        subCurrenctConstraint = bottomSectionResult.second

        val timeTextingComponentResult = MeasurableUtils.measureTagged(
            map,
            "timeTextingComponent",
            subCurrenctConstraint,
            true
        )
        val timeTextingComponent = timeTextingComponentResult.first
        subCurrenctConstraint = timeTextingComponentResult.second

        val endTimeSectionResult = MeasurableUtils.measureTagged(
            map,
            "endTimeButtonComponentTimeSection",
            subCurrenctConstraint,
            false
        )
        val endTieSection = endTimeSectionResult.first
        subCurrenctConstraint = endTimeSectionResult.second

        // The chip is measured against the loose constraints, independent of space taken by the
        // sections before it.
        val minMaxChipResult = MeasurableUtils.measureTagged(
            map,
            "MinMaxChip",
            looseConstraints,
            false
        )
        val minMaxChip = minMaxChipResult.first

        val topBarHeight = topBarComponent.height
        // Height available above the bottom section, which sits at the bottom of the layout.
        val remainingHeight = constraints.maxHeight - bottomSection.height

        // Example: maxWidth 300 and a text width of 400 give 0.75, while a text width of 200 gives
        // 1.5, which is then capped to 1.
        val horizontalScaleXPossible = constraints.maxWidth / timeTextingComponent.width.toFloat()
        val horizontalScaleX = horizontalScaleXPossible.coerceAtMost(constraints.maxWidth / timeTextingComponent.width.toFloat()).coerceAtMost(1f)

        // Example: maxHeight 1000 and a bottom section of 200 give 800. With a top bar of 100,
        // spacing of 16 px (32 in total), an end-time section of 80 and text of 120, 468 is
        // unused. A fifth of that rounds to 94, so the text starts at 194. At scale 0.75 it moves
        // down another 49, to 243.
        val unusedSpace = remainingHeight-topBarHeight-(2*SpacingTokens.spacing.roundToPx())-endTieSection.height-timeTextingComponent.height

        // The time text starts a fifth of the free vertical space below the top bar
        val finalAvailableTopRemainingSpace = topBarHeight + ((unusedSpace * 0.20f).roundToInt().coerceAtLeast(0))

        // A time text scaled down to fit the width is moved further down
        val scaledContentY = finalAvailableTopRemainingSpace + ((finalAvailableTopRemainingSpace.toFloat() * (1 - horizontalScaleX)).roundToInt())
        // This centres the unscaled text width, so text wider than the layout gets a negative x.
        val contentX = (constraints.maxWidth - timeTextingComponent.width) / 2
        // The end-time section sits under the unscaled text top, not the shifted scaledContentY.
        val endTimeSectionY = finalAvailableTopRemainingSpace + timeTextingComponent.height
        val endTimeSectionX = (constraints.maxWidth - endTieSection.width) / 2

        val knobSectionResult = MeasurableUtils.measureTagged(
            map,
            "knobSection",
            subCurrenctConstraint.copy(maxHeight = remainingHeight-(endTieSection.height+endTimeSectionY)),
            false
        )
        val knobSection = knobSectionResult.first


        // The knob is placed flush against the top of the bottom section.
        val knobSelectorY = remainingHeight - knobSection.height
        val knobSelectorX = (constraints.maxWidth - knobSection.width) / 2

        val minMaxChipX = (constraints.maxWidth - minMaxChip.width) / 2

        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = PlacementBlock(
                topBarComponent, bottomSection, remainingHeight, endTieSection, endTimeSectionX, endTimeSectionY, knobSection,
                knobSelectorX, knobSelectorY, timeTextingComponent, contentX, scaledContentY, minMaxChip, minMaxChipX, topBarHeight, horizontalScaleX
            )
        )
    }
}
