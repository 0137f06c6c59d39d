/*
 * Fills a lazy column with one item for each entry of items. The count comes from items.size() and
 * the keys from IdentityMapper(0). Each item's content is a composable lambda built around
 * LazyListItemContent, which receives the item height, shape, job container, coroutine scope, lazy
 * list state, inner content and placeholder state. The items list itself is not passed to the item
 * content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.extensions.SerialJobContainer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class LazyListContentBuilder(
    private val items: ListView2,
    private val itemHeight: Float,
    private val shape: IndexCallback3,
    private val jobContainer: SerialJobContainer,
    private val listState: CoroutineScope,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    private val itemContent: ComposableLambda,
    private val placeholder: MutableState<*>,
) : (ColumnItemsScope) -> Unit {
    override operator fun invoke(lazyListScope: ColumnItemsScope) {
        // The content lambda is created with tracking enabled and a fixed key, so the same lambda
        // identity is kept across calls.
        lazyListScope.items(
            items.size(),
            IdentityMapper(0),
            itemContent = composableLambdaInstance(1121393412, true, LazyListItemContent(
                itemHeight,
                shape,
                jobContainer,
                listState,
                lazyListState,
                itemContent,
                placeholder,
            ))
        )
    }
}
