package net.quarotro.android.corporate.feature.subscription.overview.ui

import kotlinx.coroutines.CoroutineScope
import unnamed.FeatureList
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.launch

// Launches the scroll on the given scope only while the feature is expanded.
internal suspend fun CoroutineScope.scrollFeatureIntoView(
    feature: FeatureList,
    scrollState: BringIntoViewRequester
) {
    // A collapsed feature launches nothing, so no scroll is requested.
    if (feature.isExpanded) {
        // Launched rather than awaited, so this returns before the scroll finishes.
        launch {
            scrollState.bringIntoView(null)
        }
    }
}
