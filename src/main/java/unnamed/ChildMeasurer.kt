package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Helper function to measure a single child by key
 *
 * @return measured placeable and its updated constraints
 */
fun LinkedHashMap<String, Measurable>.measure(
    key: String,
    constraints: Constraints,
): Pair<Placeable, Constraints> {
    val measurable = this[key] ?: throw IllegalArgumentException("No child found for key: $key")
    val placeable = measurable.measure(constraints)

    // Shrinks the space left for later children by this child's height, keeping minHeight no
    // larger than the new max.
    val remainingHeight = constraints.maxHeight - placeable.height
    val updatedConstraints = constraints.copy(
        minHeight = constraints.minHeight.coerceAtMost(remainingHeight),
        maxHeight = remainingHeight,
    )

    return placeable to updatedConstraints
}

const val ZERO_INT = 0
