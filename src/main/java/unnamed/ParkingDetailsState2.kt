/*
 * Pairs an area's details UI state with its tariff state. toString prints it under the name
 * ParkingDetailsState rather than the class name.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsState
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsUiState

data class ParkingDetailsState2(
    val areaDetails: DetailsUiState,
    val tariffState: DetailsState,
) {
    override fun toString(): String =
        "ParkingDetailsState(areaDetails=$areaDetails, tariffState=$tariffState)"
}
