/*
 * Pairs the area details state with the tariff state, so both are passed around as one immutable
 * value.
 */
package unnamed

import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingAreaDetailsState
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.TariffState

data class ParkingDetailsState(
    val areaDetails: ParkingAreaDetailsState,
    val tariffState: TariffState
)
