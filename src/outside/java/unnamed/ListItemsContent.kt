/*
 * Builds a lazy-list item lambda in the composer's raw calling form: for each index it reads the
 * horizontal padding from LocalDimens and draws a row with its position, a title and a two-line
 * subtitle from the item's two details. The changed bits are first completed with whether index
 * changed, so the body can be skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

private inline fun listItemsContent(
    items: ItemList,
): (LazyItemScope, Int, Composer, Int) -> Unit = { _: LazyItemScope, index: Int,
                                                   composer: Composer, changed: Int ->
    var sig = changed
    if (sig and 0b0011_0000 == 0) sig = sig or if (composer.changed(index)) 0b0010_0000 else 0b0001_0000
    if (composer.shouldExecute(sig and 0b1001_0001 != 0b1001_0000, sig and 0b0000_0001)) {
        val col = (composer.consume(LocalDimens) as Dimens).listHorizontalPadding
        val pos = RallyListItem.Position(index, items.size)
        val extras = RallyListItem.Title.Text(items[index].title, null)
        val cols = RallyListItem.Subtitle.Lines(
            addonImmutableListOf(listOf(items[index].firstDetail, items[index].secondDetail))
        )
        RallyListRow.Row(
            pos,
            col,
            null,
            null,
            null,
            null,
            null,
            extras,
            null,
            cols,
            null,
            false,
            null,
            composer,
            0,
            0,
            15100,
        )
        // Only items before the last get a divider; with three items, indices 0 and 1 do and 2
        // does not.
        if (index < items.size - 1) {
            composer.startReplaceGroup(-1589213302)
            ListDivider(null, 0L, composer, 0, 3)
        } else {
            // Each branch opens its own replace group, so switching between divider and no divider
            // replaces that group's content.
            composer.startReplaceGroup(-1593020040)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
}
