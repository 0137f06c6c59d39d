@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Adds one lazy-list entry per item in itemsHolder, built from the item and header factories.
 */
class ItemsLazyColumnContent(private val itemsHolder: USMapContentSheetState, private val itemContentFactory: (Any?) -> Unit, private val headerContentFactory: (Any?) -> Unit) : (LazyListBuilder) -> Unit {
    override fun invoke(scope: LazyListBuilder) {
        with(scope) {
            val items = itemsHolder.items
            // The item count is read once per invocation; later list changes need a recomposition.
            addItems(items.size, null, ListIndexLambda(items, 0), composableLambdaInstance(2039820996, true, ItemContentLambda(items, itemsHolder, itemContentFactory, headerContentFactory)))
        }
    }
}
