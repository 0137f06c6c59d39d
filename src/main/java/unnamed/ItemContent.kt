package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

class ItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Always uses the default modifier, whatever item is being drawn.
        showMandatoryBanner()
    }
}
