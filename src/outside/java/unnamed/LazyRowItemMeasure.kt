/*
 * Builds one LazyMeasuredItem per requested index. Only the spacing changes from item to item.
 * Every other setting comes from the constructor, the measure scope's layout direction and the
 * list state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.Placeable

internal class LazyRowItemMeasure(
    constraints: Long,
    private val reverseLayout: Boolean,
    itemProvider: ItemsProvider,
    private val measureScope: LazyMeasureScope,
    private val itemCount: Int,
    private val spacing: Int,
    private val horizontalAlignment: HorizontalArranger,
    private val verticalAlignment: VerticalArranger,
    private val maxLineSpan: Int,
    private val lineSpacing: Int,
    private val contentPadding: Long,
    private val state: LazyListState,
) : LazyMeasurer(constraints, reverseLayout, itemProvider, measureScope) {
    /**
     * Example: with itemCount 5, index 4 gets spacing 0 and indices 0 to 3 get the configured
     * spacing. With itemCount 0 no index matches, so every item keeps the spacing.
     */
    override fun createMeasuredItem(
        index: Int,
        key: Any,
        contentType: Any,
        placeables: MutableList<out q>,
        constraints: Long
    ): LazyMeasuredItem {
        // The last item gets no trailing spacing
        val max = if (index == itemCount - 1) 0 else spacing
        // maxLineSpan is passed as itemsCountPerLine and lineSpacing as slotsPerLine, so callers
        // must supply them in those roles.
        return LazyMeasuredItem(
            index = index,
            placeables = placeables,
            reverseLayout = reverseLayout,
            horizontalAlignment = horizontalAlignment,
            verticalAlignment = verticalAlignment,
            layoutDirection = measureScope.subcomposeMeasureScope.layoutDirection,
            itemsCountPerLine = maxLineSpan,
            slotsPerLine = lineSpacing,
            spacing = max,
            contentPadding = contentPadding,
            key = key,
            contentType = contentType,
            itemsLayoutInfo = state.n,
            constraints = constraints,
        )
    }

}
