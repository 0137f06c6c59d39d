/*
 * Callback taking a Boolean: it stores the value as the enabled state of one flag in the key-value
 * store, then sets loading to true.
 */
package unnamed

import androidx.compose.runtime.MutableState

class FeatureFlagToggleListener(
    private val featureFlagRepo: KeyValueStore,
    private val featureFlag: ConfigEntry?,
    private val loadingState: MutableState<Boolean>
) : ((Boolean) -> Unit) {
    override fun invoke(flagBooleanValue: Boolean) {
        featureFlagRepo.setEnabled(featureFlag as AnalyticsEvent, flagBooleanValue)
        loadingState.value = true
    }
}
