package unnamed

import net.quarotro.android.configdata.providers.LaunchDarklyConfigProvider

/**
 * Run when the flag's flow closes: takes the flag's listener off the client.
 */
internal class FlagChangeProducer(
    private val provider: LaunchDarklyConfigProvider,
    private val feature: AnalyticsEvent,
    private val listener: FlagChangeListener,
) : () -> Unit {
    override fun invoke() {
        provider.ldClientInterface.unregisterFeatureFlagListener(feature.key, listener)
    }
}
