package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

// The helpers SectionsMeasurePolicy measures and places the update page's sections with
// (declared nowhere; written from that policy's calls): children found by their layout id, each
// section measured within what the sections before it left.

/** The children by their layout id (Modifier.layoutId), in the order they were emitted. */
fun List<Measurable>.byLayoutId(): LinkedHashMap<String, Measurable> {
    val byId = LinkedHashMap<String, Measurable>()
    for (measurable in this) {
        byId[measurable.layoutId as String] = measurable
    }
    return byId
}

/**
 * Measures the child with layout id [key] within [constraints] (with an unbounded width when
 * [unboundedWidth]) and returns it with the constraints left for the next section: the height it
 * took is taken off the maximum height.
 */
fun LinkedHashMap<String, Measurable>.measureById(
    key: String,
    constraints: Constraints,
    unboundedWidth: Boolean,
): Pair<Placeable, Constraints> {
    val measurable = getValue(key)
    val placeable = measurable.measure(
        if (unboundedWidth) constraints.copy(maxWidth = Constraints.Infinity) else constraints
    )
    val maxHeight = if (constraints.hasBoundedHeight) {
        (constraints.maxHeight - placeable.height).coerceAtLeast(constraints.minHeight)
    } else {
        Constraints.Infinity
    }
    return placeable to constraints.copy(maxHeight = maxHeight)
}

/**
 * Places the update page's sections where SectionsMeasurePolicy worked them out: the top bar at
 * the top, the min/max chip under it, the time and the knob in the middle, the bottom section at
 * [bottomTop]; the optional price chip centred just above the bottom section.
 */
class SectionsPlacementBlock(
    private val top: Placeable,
    private val bottom: Placeable,
    private val bottomTop: Int,
    private val time: Placeable,
    private val timeLeft: Int,
    private val timeTop: Int,
    private val knob: Placeable,
    private val knobLeft: Int,
    private val knobTop: Int,
    private val chip: Placeable,
    private val chipLeft: Int,
    private val chipTop: Int,
    private val priceChip: Placeable?,
    private val constraints: Constraints,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            top.placeRelative(0, 0)
            bottom.placeRelative(0, bottomTop)
            time.placeRelative(timeLeft, timeTop)
            knob.placeRelative(knobLeft, knobTop)
            chip.placeRelative(chipLeft, chipTop)
            if (priceChip != null) {
                priceChip.placeRelative((constraints.maxWidth - priceChip.width) / 2, bottomTop - priceChip.height)
            }
        }
    }
}
