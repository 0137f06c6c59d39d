/*
 * Lays out text fields at positions taken from bounds rectangles, next to separately measured
 * wrapped children. Children whose parentData is WrappedState go to measureWrapped together with
 * isEnabled. All other children are treated as text fields and paired by index with the list from
 * boundsProvider. Each field gets a maximum size from its rectangle and is placed at its rounded
 * top-left corner. The layout itself takes the minimum width and height of the incoming
 * constraints.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor
import kotlin.math.roundToInt

class BoundsMeasurePolicy(
    val isEnabled: () -> Boolean,
    val boundsProvider: () -> List<Rect?>?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val textFields = measurables.filter { it.parentData !is WrappedState }

        // Each non-null bounds entry measures the text field at the same index
        val placeables =
            boundsProvider()
                ?.mapIndexedNotNull { index, bounds ->
                    if (bounds == null) {
                        null
                    } else {
                        val (left, top, right, bottom) = bounds

                        // Bounds index i measures the text field at index i of the filtered list,
                        // so the bounds list must not be longer than that list. A null entry, or a
                        // null list, leaves its field unmeasured and unplaced.
                        textFields[index]
                            .measure(
                                Constraints(
                                    maxWidth = floor(right - left).toInt(),
                                    maxHeight = floor(bottom - top).toInt(),
                                )
                            ) to IntOffset(left.roundToInt(), top.roundToInt())
                    }
                }

        val otherViews = measurables.filter { it.parentData is WrappedState }

        val wrappedPlaceables = measureWrapped(otherViews, isEnabled)

        return layout(constraints.minWidth, constraints.minHeight) {
            placeables?.forEach { (placeable, position) ->
                placeable.place(position)
            }

            wrappedPlaceables.forEach { (placeable, position) ->
                placeable.place(position)
            }
        }
    }
}
