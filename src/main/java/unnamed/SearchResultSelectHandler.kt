package unnamed

import androidx.compose.runtime.MutableState

/**
 * The feature flag search results' switch: as the grouped rows' FeatureFlagToggleHandler, it sets
 * the flag in the store and marks the selection state.
 */
class SearchResultSelectHandler(
    val flagUpdater: KeyValueStore,
    val state: MutableState<Boolean>,
) : (Boolean, AnalyticsEvent) -> Unit {
    override fun invoke(enabled: Boolean, featureFlag: AnalyticsEvent) {
        flagUpdater.setEnabled(featureFlag, enabled)
        state.value = true
    }
}
