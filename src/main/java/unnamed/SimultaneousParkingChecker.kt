/*
 * Checks whether the AllowSimultaneousParkings core feature flag is present in the injected
 * key-value store.
 */
package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

class SimultaneousParkingChecker(
    private val configBehaviour: KeyValueStore
) {
    fun isSimultaneousParkingAllowed(): Boolean {
        return configBehaviour.hasFlag(CoreFeatureFlags.AllowSimultaneousParkings)
    }
}
