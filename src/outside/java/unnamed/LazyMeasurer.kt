/*
 * Measures lazy layout items by index and hands the results to a subclass, which builds each item.
 * measure takes the key and content type from the item provider. It then reuses cached placeables,
 * or measures every measurable from the measure scope with the given constraints and stores the
 * result. Finally it calls createItem.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

abstract class LazyMeasurer(
    containerConstraints: Long,
    isVertical: Boolean,
    val itemProvider: ScanListItemProvider,
    val measureScope: MeasuredItemScope
) {
    init {
        PlaceablesCaches.empty
    }

    val cache = LazyLayoutRecretaker<List<Placeable>>()

    // Only the cross axis is bounded by the container; the main axis is unbounded.
    val constraints: Long = ConstraintsBuilder.build(
        if (isVertical) ConstraintValues.maxWidth(containerConstraints) else Int.MAX_VALUE,
        if (!isVertical) ConstraintValues.maxHeight(containerConstraints) else Int.MAX_VALUE,
        5
    )

    fun measure(index: Int, constraints: Long): LazyMeasuredItem {
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.getContentType(index)
        // The cache is keyed by index alone, so a hit reuses the earlier placeables whatever
        // constraints are passed now.
        return (cache.get(index) ?: run {
            val measurables = measureScope.measure(index)
            val size = measurables.size
            ArrayList<Placeable>(size).apply {
                repeat(size) {
                    add(measurables[it].measure(constraints))
                }
            }.also {
                cache.set(index, it)
            }
        }).let {
            // Both cached and fresh placeables reach createItem with the current constraints.
            createItem(index, key, contentType, it, constraints)
        }
    }

    abstract fun createItem(index: Int, key: Any, contentType: Any?, placeables: List<Placeable>, constraints: Long): LazyMeasuredItem
}
