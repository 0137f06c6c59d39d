/*
 * Pairs area details state with tariff state as one immutable value. Being a data class, it gets
 * structural equality and copy.
 */
package unnamed

import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsState
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.TariffState

data class ParkingAreaDetailsUiState(
    val areaDetails: ParkingAreaDetailsState,
    val tariffState: TariffState
)
