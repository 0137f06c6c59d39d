/*
 * Composes one row of a paged history list at a given index, and draws nothing when that item is
 * null. It adds a month header when the previous item falls in another month. It checks the next
 * item to tell whether this row ends its month, and passes the resulting position to HistoryItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import net.quarotro.android.activity.history.HistoryKt
import net.quarotro.rally.components.list.RallyListItem

class PagedItemsBuilder(
    @JvmField val pagingItems: LazyPagingItems<*>,
    @JvmField val onItemClick: (HistoryUiModel) -> Unit,
) : Function4<r0a, Int, Composer, Int, Unit> {
    override fun invoke(scope: r0a, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // With no index bits in changed, 32 marks a new index and 16 the same one. The row is
        // skipped only when the bits masked by 0x91 equal 144, that is, the same index with bit
        // 128 set.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Starts as true, so the last row and a row whose next item is still null count as ending
        // their month.
        var isLastInMonth = true
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            val items = pagingItems
            val entry = items.b(index)
            val snapshotState = items.d
            val item = entry as HistoryUiModel? ?: return

            val currentMonth = item.dateInMillis
            val previous = if (index != 0) items.b(index - 1) as HistoryUiModel? else null
            // A header starts every month; the first item always gets one.
            val showMonthHeader = previous == null || !DateUtils.isSameMonth(currentMonth, previous.dateInMillis)

            if (showMonthHeader) {
                composer.startReplaceGroup(1461805352)
                HistoryKt.MonthHeader(item, composer, 0)
            } else {
                composer.startReplaceGroup(1453571132)
            }
            composer.endReplaceGroup()

            if (index != ((snapshotState as xeh).value as mq9).size - 1) {
                val next = items.b(index + 1) as HistoryUiModel?
                if (next != null) {
                    isLastInMonth = !DateUtils.isSameMonth(currentMonth, next.dateInMillis)
                }
            }

            // For example, index 4 gives Position(4, 5) when it ends its month, and otherwise
            // Position(4, 20) in a list of size 20.
            val position = RallyListItem.Position(
                index,
                if (isLastInMonth) index + 1 else ((snapshotState as xeh).value as mq9).size,
            )
            val spacing = unnamed.ComposableLambdas2.rememberComposableLambda(986847967, ItemSpacing(showMonthHeader), composer)

            HistoryKt.HistoryItem(position, item, onItemClick, spacing, composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
