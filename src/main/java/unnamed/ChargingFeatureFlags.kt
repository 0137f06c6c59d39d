package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * Each flag is read live from configBehavior on every access, so remote changes apply without
 * recreation. accountRepo is not read here. Its three flags are AvailabilityState's three members in
 * their order (the charging router reads isAvailable as the combined park-and-charge flag).
 */
class ChargingFeatureFlags(
    val accountRepo: AccountStore,
    val configBehavior: KeyValueStore,
) : AvailabilityState {

    // COMBINED PARK & CHARGE FLOW
    override fun isAvailable(): Boolean = configBehavior.hasFlag(CoreFeatureFlags.IsCombinedParkAndChargeFlowEnabled)

    // CHARGING RELIABILITY INFO
    override fun isVisible(): Boolean = configBehavior.hasFlag(CoreFeatureFlags.IsChargingReliabilityInfoEnabled)

    // CHARGING PLUG LIST FILTER
    override fun isEnabled(): Boolean = configBehavior.hasFlag(CoreFeatureFlags.IsChargingPlugListFilterEnabled)
}
