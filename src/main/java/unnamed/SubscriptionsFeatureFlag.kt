package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * Whether parking is limited to the product packages assigned to the user's accounts; read from
 * the config on every call.
 */
class SubscriptionsFeatureFlag(val configBehavior: KeyValueStore) : FeatureFlag {
    override fun isEnabled(): Boolean = configBehavior.hasFlag(CoreFeatureFlags.ParkingLimitedOnSubscription)
}
