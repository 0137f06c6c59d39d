/*
 * Bundles a charging area's state with its tariff state into one immutable value.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaState
import net.quarotro.android.parking.flows.charging.start.areainfo.TariffState

data class ChargingAreaDetailsState(
    val areaDetails: ChargingAreaState,
    val tariffsDetails: TariffState
)
