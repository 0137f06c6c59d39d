/*
 * Turns each layout snapshot into a Selections value: the index of the item covering the
 * viewport's vertical center, and up to two items crossing lines radius above and below that
 * center, each with its crossed share.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.common.base

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

import unnamed.Selections

class DetectSelectedItemMapCollector(
    private val downstream: FlowCollector<Selections>,
    private val radius: Float,
    private val size: Float,
) : FlowCollector<Pair<*, LazyListLayoutInfo>> {

    override suspend fun emit(value: Pair<*, LazyListLayoutInfo>) {
        val model = value.second
        val items = model.visibleItemsInfo
        val centerOffset = model.viewportSize.height / 2
        // Items crossing one of the two lines around the center, with the crossed share scaled by size
        val offsetItems = items.mapNotNull { item ->
            val top = model.beforeContentPadding + item.offset
            val bottom = top + item.size
            val lowerLine = centerOffset - radius
            val upperLine = centerOffset + radius
            when {
                // An item spanning both lines matches only this branch. Example: with center 100,
                // radius 20 and size 40, an item from 70 to 95 crosses 80 and gives (95 - 80) / 40
                // = 0.375.
                top <= lowerLine && bottom >= lowerLine ->
                    item.index to (bottom - lowerLine) / size

                top <= upperLine && bottom >= upperLine ->
                    item.index to (upperLine - top) / size

                else -> null
            }
        }

        val selectedItem = items.firstOrNull { item ->
            val top = model.beforeContentPadding + item.offset
            // The bounds are inclusive, so at a shared edge the earlier item wins, and no match
            // gives a null index.
            centerOffset in top..(top + item.size)
        }

        downstream.emit(
            Selections(
                selectedItem?.index,
                offsetItems.take(2).toMap(),
            )
        )
    }
}
