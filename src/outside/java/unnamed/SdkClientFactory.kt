/*
 * Builds a FeatureFlagConfig from newly created default settings objects, one mobile key and the
 * stream, poll and events endpoints from FlagServiceUris. Each call creates new instances of every
 * part.
 */
package unnamed

import java.util.HashMap

class SdkClientFactory : ComponentFactory {

    companion object {
        @JvmStatic
        fun createClient(module: FeatureFlagModule): FeatureFlagConfig {
            val settings = FeatureFlagSettings()

            // The key map holds a single entry, under the name "default".
            val mobileKeys = HashMap<String, String>()
            mobileKeys["default"] = "mob-00000000-0000-0000-0000-000000000000"
            val endpoints = FlagServiceEndpoints(
                FlagServiceUris.streamUri,
                FlagServiceUris.pollUri,
                FlagServiceUris.eventsUri,
            )

            val dataSource = com.launchdarkly.sdk.android.d()
            val events = FlagEventsSettings()
            val http = FlagHttpSettings()
            val persistence = FlagPersistenceSettings()
            val hooks = FlagHooksSettings()

            // The constructor takes its arguments by position: the keys, endpoints, data source,
            // the events, http, persistence and hooks settings, the literal true, and then the
            // general settings.
            return FeatureFlagConfig(mobileKeys, endpoints, dataSource, events, http, persistence, hooks, true, settings)
        }
    }
}
