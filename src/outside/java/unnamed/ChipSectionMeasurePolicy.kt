/*
 * Measures the chip section's children and places them within the full maximum size: top bar at
 * the top, bottom section on the bottom edge, centred time section below the top bar, centred knob
 * between, and an optional price chip resting on the knob. Children are looked up by string id.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal object ChipSectionMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Drops the parent's minimums so no child is forced to full size.
        val looseConstraints = Constraints(
            minWidth = 0,
            maxWidth = constraints.maxWidth,
            minHeight = 0,
            maxHeight = constraints.maxHeight
        )

        // Each child is measured with the constraints returned by the previous measurement
        var remainingHeight = looseConstraints
        val measurableMap = MeasurableUtils.toIdMap(measurables)
        // Updates remainingHeight as a side effect, so the call order below matters.
        val measureChild = { id: String ->
            val (placeable, nextHeight) = MeasurableUtils.measureChild(
                measurableMap,
                id,
                remainingHeight,
                false
            )
            remainingHeight = nextHeight
            placeable
        }

        // Measure non-floating elements in order
        val topBarPlaceable = measureChild("topBar")
        val bottomSectionPlaceable = measureChild("bottomSection")
        val timeSectionPlaceable = measureChild("timeSection")
        val knobSectionPlaceable = measureChild("knobSection")
        // Uses looseConstraints, outside the chain, and discards the returned constraints.
        val minMaxPlaceable =
            MeasurableUtils.measureChild(measurableMap, "minMaxChip", looseConstraints, false).first
        // Stays null, and nothing is placed, when no priceChip child exists.
        val priceChipPlaceable = measurableMap["priceChip"]?.let {
            MeasurableUtils.measureChild(measurableMap, "priceChip", looseConstraints, false).first
        }

        // Calculate vertical layout
        val minTopSectionHeight = topBarPlaceable.height
        // where the bottom section begins
        val knobMaxBottom = constraints.maxHeight - bottomSectionPlaceable.height
        // Example: maxHeight 1000, top bar 100, bottom section 200, time 150, knob 250 gives
        // knobMaxBottom 800, used 500, free 300 and extraHeight 60.
        val usedHeight = minTopSectionHeight + knobSectionPlaceable.height + timeSectionPlaceable.height
        // 20% of the free height goes above the time section
        val extraHeight = (knobMaxBottom - usedHeight)
            .let { if (it > 0) (it * 0.2f).roundToInt() else 0 }

        val topSectionY = minTopSectionHeight + extraHeight
        val topSectionX = (constraints.maxWidth - timeSectionPlaceable.width) / 2

        val topEndY = topSectionY + timeSectionPlaceable.height

        // Place the knob 70% of the way through the space left between the time section and the bottom section
        val desiredKnobFraction = 0.7f

        val knobHeight = knobSectionPlaceable.height
        // Continuing: topSectionY 160 and topEndY 310 leave 240, the 80% of free space not spent
        // above the time section.
        val availableSpaceVertically = knobMaxBottom - topEndY - knobHeight

        // 0.7 of 240 is 168, so knobY is 478 and the knob ends at 728, 72 above the bottom
        // section.
        val knobY = topEndY + (availableSpaceVertically * desiredKnobFraction).roundToInt()
        // but ensure we don't overlap the bottom
        val knobMaxTop = knobMaxBottom - knobHeight
        // Can only take effect when the gap is negative: then 0.7 of it generally sits below
        // knobMaxTop, pinning the knob's bottom to the bottom section's top.
        val knobYClamped = knobY.coerceAtMost(knobMaxTop)

        val knobX = (constraints.maxWidth - knobSectionPlaceable.width) / 2

        val minMaxX = (constraints.maxWidth - minMaxPlaceable.width) / 2

        return layout(
            constraints.maxWidth,
            constraints.maxHeight
        ) {
            topBarPlaceable.place(0, 0)
            bottomSectionPlaceable.place(0, knobMaxBottom)
            timeSectionPlaceable.place(topSectionX, topSectionY)
            knobSectionPlaceable.place(knobX, knobYClamped)
            minMaxPlaceable.place(minMaxX, minTopSectionHeight)
            priceChipPlaceable?.let { priceChip ->
                priceChip.place((constraints.maxWidth - priceChip.width) / 2, knobYClamped - priceChip.height)
            }
        }
    }
}
