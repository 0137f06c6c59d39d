/*
 * Reports whether OffStreetOfflineIndicatorV2Enabled is on by asking the KeyValueStore for that
 * flag.
 */
package unnamed

import unnamed.BaseFeatureFlag.OffStreetOfflineIndicatorV2Enabled

class ManualAnprState(
    val configBehavior: KeyValueStore,
) {

    fun isFeatureEnabled(): Boolean {
        return configBehavior.hasFlag(OffStreetOfflineIndicatorV2Enabled)
    }
}
