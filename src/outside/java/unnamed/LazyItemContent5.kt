/*
 * Returns lazy-list item content that composes a SelectionSection with the given state, key and
 * callbacks.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun LazyItemContent5(
    item: SelectionsState,
    itemKey: Long,
    onAction: SelectionCallbacks,
): @Composable LazyItemScope.() -> Unit = {
    SelectionSection(
        item = item,
        itemKey = itemKey,
        onAction = onAction,
    )
}
