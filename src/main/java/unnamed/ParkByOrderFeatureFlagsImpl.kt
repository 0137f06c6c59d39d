/*
 * Reports whether the park-by-order discount flag is on, asking the key-value store again on each
 * read instead of storing the answer.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.ParkByOrderFeatureFlags

class ParkByOrderFeatureFlagsImpl(val configBehavior: KeyValueStore) : ParkByOrderFeatureFlags {

    override val isDiscountsFlagEnabled: Boolean
        get() = configBehavior.hasFlag(ParkingFeatureFlag.ParkByOrderDiscountEnabled)
}
