package unnamed

import androidx.compose.runtime.Composable

class ItemContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Always passes null, whatever item is being drawn.
        OngoingParkingDetailsBanner.showMandatoryBanner(null)
    }
}
