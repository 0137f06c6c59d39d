package net.quarotro.android.parking.flows.set.parkingconfirmation.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.ModifierComposable

/**
 * Item content of the same-vehicle banner.
 * Invokes [onBannerClick] when composed and again whenever [label] changes,
 * then shows the banner, which receives [content] as its callback.
 */
class BannerSameVehicleItem(
    private val label: String?,
    private val onBannerClick: () -> Unit,
    private val content: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Keyed on label, so the effect runs once on first composition and again only when label
        // changes, not on every recomposition.
        LaunchedEffect(key1 = label) {
            onBannerClick()
        }
        // content is passed to the banner as its callback; onBannerClick is never wired to the
        // banner itself.
        ModifierComposable.showSameVehicleParkingExistsBanner(content)
    }
}
