package unnamed

import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import kotlinx.coroutines.channels.ProducerScope
import net.quarotro.android.configdata.providers.LaunchDarklyConfigProvider

/**
 * Sends the flag's new state into the flow whenever the flag changes.
 */
internal class FlagChangeListener(
    private val scope: ProducerScope<Boolean>,
    private val provider: LaunchDarklyConfigProvider,
    private val feature: AnalyticsEvent,
) : FeatureFlagChangeListener {
    override fun onFeatureFlagChange(flagKey: String) {
        scope.trySend(provider.isFeatureEnabled(feature))
    }
}
