/*
 * Adapts an untyped item list for a lazy list: the entry at an index is cast to RallyListItem and
 * rendered with listView's size as the count.
 */
package net.quarotro.rally.components.list

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList

class ItemContentLambda(
    private val items: List<*>,
    private val listView: ImmutableList<*>,
) {
    @Composable
    operator fun invoke(index: Int) {
        val item = items[index] as RallyListItem
        val itemCount = listView.size
        RallyListItemRow(item, index, itemCount)
    }
}
