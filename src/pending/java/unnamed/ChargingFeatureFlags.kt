package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * Each flag is read live from configBehavior on every access, so remote changes apply without
 * recreation. accountRepo is not read here.
 */
class ChargingFeatureFlags(
    val accountRepo: AccountRepository,
    val configBehavior: KeyValueStore,
) : ChargingFeatureFlagsProvider {

    // COMBINED PARK & CHARGE FLOW
    override val combinedParkAndChargeFlow: Boolean get() = configBehavior.hasFlag(CoreFeatureFlags.IsCombinedParkAndChargeFlowEnabled)

    // CHARGING RELIABILITY INFO
    override val reliabilityInfo: Boolean get() = configBehavior.hasFlag(CoreFeatureFlags.IsChargingReliabilityInfoEnabled)

    // CHARGING PLUG LIST FILTER
    override val plugListFilter: Boolean get() = configBehavior.hasFlag(CoreFeatureFlags.IsChargingPlugListFilterEnabled)
}
