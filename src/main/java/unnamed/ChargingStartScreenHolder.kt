package unnamed

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel

/**
 * Bundles the [viewModel] and [navigation] of the charging start screen.
 */
class ChargingStartScreenHolder(
    val viewModel: ChargingFlowViewModel,
    val navigation: ParkingFlowNavigator2,
)
