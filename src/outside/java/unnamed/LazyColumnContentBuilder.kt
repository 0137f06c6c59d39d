/*
 * Turns the captured list settings into the item section of a lazy list. When invoked with a
 * ListContentScope, it packs every field except itemCount into one DateTimePickerItemsContent. It
 * wraps that in a composable lambda and registers itemCount items, each keyed through
 * ItemKeyProvider. Each invocation builds new content and key objects from the fields, which stay
 * fixed after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.extensions.SerialJobContainer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class LazyColumnContentBuilder(
    @JvmField val itemCount: Int,
    @JvmField val spacing: Float,
    @JvmField val itemName: ItemNameSource,
    @JvmField val jobContainer: SerialJobContainer,
    @JvmField val scrollState: CoroutineScope,
    @JvmField val listState: androidx.compose.foundation.lazy.LazyListState,
    @JvmField val headerContent: ComposableLambda,
    @JvmField val onItemLongClick: MutableState,
    @JvmField val selectionState: IndexValue,
    @JvmField val onItemClick: MutableState
) : Function1<ListContentScope, Unit> {
    override fun invoke(scope: ListContentScope) {
        val itemKey = ItemKeyProvider(0)
        val itemContent = DateTimePickerItemsContent(
            spacing,
            itemName,
            jobContainer,
            scrollState,
            listState,
            headerContent,
            onItemLongClick,
            selectionState,
            onItemClick
        )
        // The lambda instance is created with tracking on and a fixed key, so the runtime can
        // match it across compositions while items render from the shared content object.
        val composableContent = composableLambdaInstance(-1891696442, true, itemContent)
        ListContentScope.items(scope, itemCount, itemKey, composableContent, 4)
    }
}
