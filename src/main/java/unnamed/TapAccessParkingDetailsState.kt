/*
 * Pairs a parking area's details with its tariff information as one value.
 */
package unnamed

import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.InformationState
import net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.ParkingAreaDetailsState

data class TapAccessParkingDetailsState(
    val areaDetails: ParkingAreaDetailsState,
    val tariffState: InformationState
)
