/*
 * Measures children identified by layoutId: four sections are measured in turn, each within the
 * constraints the earlier ones left, then two chips within the loose constraints. Free height
 * between the top bar and the bottom section is split by fixed ratios, and centred children take
 * their x from the full width.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import kotlin.math.roundToInt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasurePolicy

object KnobLayoutMeasurePolicy : MeasurePolicy {

	override fun MeasureScope.measure(
		measurables: List<Measurable>,
		constraints: Constraints,
	): MeasureResult {
		// Zero minimums let children be smaller than this layout.
		val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
		var remainingHeight = looseConstraints

		// Any child without a layoutId throws; if two share an id, associateBy keeps the last.
		val measurablesById = measurables.associateBy { it.layoutId
			?: throw IllegalArgumentException("All the children must have Modifier.layoutId(...) defined") }

		// Measures the child with the given id and passes the constraints left over on to the next child
		fun placeByTag(tag: String) = measureChild(measurablesById, tag, remainingHeight).let { (placeable, remainingConstraints) ->
			placeable.also {
				remainingHeight = remainingConstraints
			}
		}

		val topBarPlaceable = placeByTag("topBar")
		val bottomSectionPlaceable = placeByTag("bottomSection")
		val timeSectionPlaceable = placeByTag("timeSection")
		val knobSectionPlaceable = placeByTag("knobSection")

		// The chips get the loose constraints, not the leftover ones, so they take no space from
		// the sections.
		val minMaxChipPlaceable = measureChild(measurablesById, "minMaxChip", looseConstraints).first

		val priceChipPlaceable = if (measurablesById["priceChip"] != null) {
			measureChild(measurablesById, "priceChip", looseConstraints).first
		} else {
			null
		}

		// Y positions

		// TopBarY
		val topBarHeight = topBarPlaceable.height
		val topBarY = topBarHeight

		// Y sections
		val bottomSectionY = constraints.maxHeight - bottomSectionPlaceable.height
		// Example: max height 1000, top bar 100, bottom section 200, knob 300, time 100 gives
		// bottomSectionY 800, free space 300 and knobSectionY 100 + 60 = 160.
		val availableSpaceForSection = bottomSectionY - topBarY - knobSectionPlaceable.height - timeSectionPlaceable.height
		val knobSectionY = if (availableSpaceForSection > 0) {
			topBarY + (availableSpaceForSection * TOP_SECTION_SPACE_RATIO).roundToInt()
		} else {
			topBarY
		}
		val timeSectionY = knobSectionY + timeSectionPlaceable.height

		val availableForMinMax = bottomSectionY - timeSectionY - knobSectionPlaceable.height
		// Continuing the example: timeSectionY 260, free 240, so 260 + 168 = 428, below the cap of
		// 800 - 300 = 500.
		val minMaxChipY = (timeSectionY + (availableForMinMax * MIN_MAX_CHIP_SPACE_RATIO).roundToInt()).coerceAtMost(bottomSectionY - knobSectionPlaceable.height)

		// X positions

		val timeSectionX = (constraints.maxWidth - timeSectionPlaceable.width) / 2
		val knobSectionX = (constraints.maxWidth - knobSectionPlaceable.width) / 2
		val minMaxChipX = (constraints.maxWidth - minMaxChipPlaceable.width) / 2

		return layout(constraints.maxWidth, constraints.maxHeight) {
			topBarPlaceable.place(0, 0)
			bottomSectionPlaceable.place(0, bottomSectionY)
			timeSectionPlaceable.place(timeSectionX, knobSectionY)
			knobSectionPlaceable.place(knobSectionX, minMaxChipY)
			minMaxChipPlaceable.place(minMaxChipX, topBarHeight)
			priceChipPlaceable?.place(0, constraints.maxHeight - (priceChipPlaceable.height + bottomSectionPlaceable.height))
		}
	}

	private const val MIN_MAX_CHIP_SPACE_RATIO = 0.7F
	private const val TOP_SECTION_SPACE_RATIO = 0.2F
}
