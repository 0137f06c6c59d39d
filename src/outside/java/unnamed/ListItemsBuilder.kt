/*
 * Composes a list from overview items, turning each Billing or Standard item into a custom list
 * item. Each gets its own content and a click handler built from its index and the shared
 * callback. The mapped list is remembered, so mapping only reruns when items or onItemClick
 * change, and the result is passed to RallyList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListKt

class ListItemsBuilder(
    @JvmField val items: ec9<OverviewListItem>,
    @JvmField val onItemClick: (Int) -> Unit,
) : Function3<r0a, Composer, Int, Unit> {
    override fun invoke(scope: r0a, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val items = this.items
            // The non-short-circuit or makes both changed calls run every time. This keeps the
            // composer's recorded slots in the same order even when items has already changed.
            val itemsChanged = composer.changed(items) or composer.changed(onItemClick)
            var listItems = composer.rememberedValue()
            // The mapped list is kept in the composition until the source list or click callback changes.
            if (itemsChanged || listItems === Composer.Empty) {
                // The index is each item's position in the source list, so the third item gets 2
                // and its click handler is built with that position.
                listItems = lp7.b(
                    items.mapIndexed { index: Int, item: OverviewListItem ->
                        when (item) {
                            is OverviewListItem.Billing -> RallyListItem.Custom(
                                null,
                                null,
                                null,
                                false,
                                BillingItemClickHandler(index, onItemClick),
                                null,
                                composableLambdaInstance(-1718222957, true, BillingItemContent(item)),
                                3583,
                            )
                            is OverviewListItem.Standard -> RallyListItem.Custom(
                                null,
                                null,
                                null,
                                false,
                                StandardItemClickHandler(index, onItemClick),
                                null,
                                composableLambdaInstance(-210429157, true, ListItemContent(item, 0)),
                                3583,
                            )
                        }
                    }
                )
                // Stores the new list so that the next composition with the same inputs reuses it
                // instead of mapping again.
                composer.updateRememberedValue(listItems)
            }

            RallyListKt.RallyList(listItems as ec9<*>, null, false, null, composer, 0, 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
