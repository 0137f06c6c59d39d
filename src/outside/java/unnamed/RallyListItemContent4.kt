/*
 * Renders one lazy-list row per index. It looks up the item and shows it as an enabled or disabled
 * Rally row whose only content is the item's title, and it reports clicks by index. The row
 * position comes from the index and the column count.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import androidx.compose.foundation.lazy.LazyItemScope

class RallyListItemContent4(
    val items: List<TitledToggle>,
    val columnCount: Int,
    val onItemClick: (Int) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(controller: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        // An index outside items throws, so the list's item count must match items.size.
        val item = items[itemIndex]

        RallyListRow.Companion.Item(
            rowState = RallyListItem.ListPosition(itemIndex, columnCount),
            overlineContent = null,
            supportingContent = null,
            leadingContent = null,
            trailingContent = null,
            enabled = item.isEnabled(),
            onClick = { onItemClick(itemIndex) },
            toggle = false,
            selected = null,
            showTrailingButton = null,
            content = rememberComposableBlock(
                -2015537073,
                TitleComposable(item),
                composer,
            ),
            composer = composer,
            changed = 0,
            changed1 = 3072,
            i = 7422
        )
    }
}
