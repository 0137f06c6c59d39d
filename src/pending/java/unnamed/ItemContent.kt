package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

class ItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Always passes null, whatever item is being drawn.
        OngoingParkingDetailsBanner.showMandatoryBanner(null)
    }
}
