/*
 * Builds a MeasuredItem for one page index. The key comes from the pager item provider, the
 * placeables come from the measurables map or from fresh measurement, and the layout parameters
 * are passed straight through.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

public object MeasuredItemFactory {
    @JvmStatic
    fun createMeasuredItem(
        itemProvider: ItemMeasureScope,
        index: Int,
        constraints: Long,
        pagerItemProvider: PagerItemProvider,
        consumedPadding: Long,
        orientation: Orientation,
        verticalAlignment: Alignment.Vertical,
        layoutDirection: LayoutDirection,
        mainAxisSize: Int,
        measurables: MutableTransitionMap
    ): MeasuredItem {
        val key = pagerItemProvider.getKey(index)
        // Measured results are cached per index and reused on later passes.
        val list = measurables.get(index) as List<*>?
            ?: itemProvider.measurablesAt(index).let { itemMeasurables ->
                ArrayList<Any?>(itemMeasurables.size).apply {
                    // On a miss, every measurable is measured with the same constraints, keeping
                    // the order of measurablesAt.
                    for (i in 0 until itemMeasurables.size) {
                        add(itemMeasurables[i].measure(constraints))
                    }
                }
            }.also {
                // The cache is keyed by index alone, so the next call for this index returns this
                // list without measuring again.
                measurables.set(index, it)
            }
        return MeasuredItem(
            index,
            mainAxisSize,
            list,
            consumedPadding,
            key,
            orientation,
            verticalAlignment,
            layoutDirection
        )
    }
}
