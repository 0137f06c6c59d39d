// Piece of SimultaneousParkingsLimitation.kt: the banner item waits here for
// unnamed/ModifierComposable.kt (showNoMoreSimultaneousParkingsBanner, its one match for the
// LimitOfSimultaneousParkingsBanner declared nowhere), which does not compile yet: its banners use
// ErrorBanner/InfoBanner's older parameter names and Res.string ids that src/main/res does not hold.
// Put the function and its imports back into SimultaneousParkingsLimitation.kt when it compiles,
// then delete this file.
package net.quarotro.android.parking.flows.common.confirmation

/*
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import unnamed.ModifierComposable

/**
 * Adds a list item with the banner about the limit of simultaneous parkings when [bannerEnabled] is set.
 */
internal fun LazyListScope.bannerMaxSimultaneous(
    bannerEnabled: Boolean,
    key: Any,
    onBannerActionPress: () -> Unit,
    onBannerSeen: () -> Unit,
) {
    if (bannerEnabled) {
        item {
            // Remembered per key, so the banner state and the seen callback reset only when the
            // key changes.
            val enabled = remember(key) {
                bannerEnabled
            }

            // Runs again only when key or enabled changes, so the banner is reported as seen once
            // per key.
            LaunchedEffect(key, enabled) {
                if (enabled) onBannerSeen()
            }

            if (enabled) ModifierComposable.showNoMoreSimultaneousParkingsBanner(
                onActionPress = onBannerActionPress,
            )
        }
    }
}
*/
