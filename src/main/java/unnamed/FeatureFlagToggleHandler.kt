package unnamed

import androidx.compose.runtime.MutableState

/** Local implementation that invokes the corresponding method of [KeyValueStore] */
class FeatureFlagToggleHandler(
    val flagUpdater: KeyValueStore,
    val featureFlag: ConfigEntry?,
    val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Throws ClassCastException unless featureFlag is a non-null FeatureFlag.
        flagUpdater.setEnabled(featureFlag as AnalyticsEvent, enabled)
        state.value = true
    }
}
