/*
 * Holds the body of a lazy-list item that draws one ListSectionItem and passes it null.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val lazyItemContent6: @Composable LazyItemScope.() -> Unit = {
    ListSectionItem(null)
}
