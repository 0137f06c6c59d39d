package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// The park-by-order extend wheel's section layout helpers (declared nowhere; written from
// their one caller, TimeSectionsLayout, and its comments): the sections found by their layout ids, each measured in
// the height the sections before it left, the margin between the sections, and the placement of the four sections.

/**
 * The sections by layout id, and the measuring of one section in what the sections measured before it left.
 */
object LayoutSections {
    fun byLayoutId(measurables: List<Measurable>): Map<Any?, Measurable> = measurables.associateBy { it.layoutId }

    /**
     * Measures the section with [id] in [constraints] (with no width limit when [unboundedWidth], so a wider section
     * can be scaled down) and gives it with the constraints left below it.
     */
    fun measureSection(
        measurablesById: Map<Any?, Measurable>,
        id: String,
        constraints: Constraints,
        unboundedWidth: Boolean,
    ): Pair<Placeable, Constraints> {
        val measurable = requireNotNull(measurablesById[id]) { "No section $id" }
        val placeable = measurable.measure(
            if (unboundedWidth) constraints.copy(maxWidth = Constraints.Infinity) else constraints,
        )
        val remaining = if (constraints.hasBoundedHeight) {
            constraints.copy(maxHeight = (constraints.maxHeight - placeable.height).coerceAtLeast(0))
        } else {
            constraints
        }
        return placeable to remaining
    }
}

/** The margin the wheel's sections keep (two of them around the end time button and the time text). */
object TimeSectionDimens {
    val spacing = 16.dp
}

/**
 * Places the bottom section below the available height, the end time button and the knob at their places, and the
 * time text at its place scaled down by [textScale].
 */
class TimeSectionsPlacement(
    private val bottomSection: Placeable,
    private val availableHeight: Int,
    private val endTimeButton: Placeable,
    private val endTimeLeft: Int,
    private val endTimeTop: Int,
    private val knobSection: Placeable,
    private val knobLeft: Int,
    private val knobTop: Int,
    private val timeText: Placeable,
    private val timeTextLeft: Int,
    private val timeTextTop: Int,
    private val textScale: Float,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            bottomSection.place(0, availableHeight)
            endTimeButton.place(endTimeLeft, endTimeTop)
            knobSection.place(knobLeft, knobTop)
            timeText.placeWithLayer(timeTextLeft, timeTextTop) {
                scaleX = textScale
                scaleY = textScale
            }
        }
    }
}
