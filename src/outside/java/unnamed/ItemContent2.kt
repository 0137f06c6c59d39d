package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Lazy list item that only shows the placeholder.
val itemContent: @Composable LazyItemScope.() -> Unit = {
    ItemPlaceholder(null)
}
