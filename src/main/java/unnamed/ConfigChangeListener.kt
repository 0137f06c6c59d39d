package unnamed

import com.launchdarkly.sdk.android.LDAllFlagsListener
import net.quarotro.android.configdata.providers.LaunchDarklyConfigProvider

/**
 * Loads the provider's flags again whenever any flag changes.
 */
internal class ConfigChangeListener(
    private val provider: LaunchDarklyConfigProvider,
) : LDAllFlagsListener {
    override fun onChange(flagKeys: List<String>) {
        provider.loadFeatureFlags()
    }
}
