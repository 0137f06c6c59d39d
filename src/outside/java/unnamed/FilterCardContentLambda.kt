/*
 * Supplies column card content: a full-width FlingLazyList whose selected items are passed to the
 * ItemList's select.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Card content showing a full-width list.
 */
class FilterCardContentLambda(private val onFilterChanged: ItemList) {

    /**
     * The lambda is built once per instance, so it always reports to the onFilterChanged given to
     * the constructor.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        FlingLazyList(
            modifier = Modifier.fillMaxWidth(),
            onItemSelected = { file -> onFilterChanged.select(file) }
        )
    }
}
