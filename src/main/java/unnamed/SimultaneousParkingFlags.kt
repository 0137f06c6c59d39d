package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * The simultaneous-parkings checks of the set confirmation run under the flag the start/stop
 * confirmation reads for the same checks.
 */
class SimultaneousParkingFlags(private val configBehavior: KeyValueStore) {
    fun shouldCheckSimultaneousParkingLimitationInOperatorTotalCapacity(): Boolean =
        configBehavior.hasFlag(CoreFeatureFlags.AllowSimultaneousParkings)
}
