package unnamed

import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetails
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.TariffState

/**
 * Combines the area details with their tariff state for rendering.
 */
data class ParkingAreaDetailsState(
    val areaDetails: ParkingAreaDetails,
    val tariffState: TariffState
)
