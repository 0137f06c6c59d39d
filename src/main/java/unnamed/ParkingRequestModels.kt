/*
 * The interface only namespaces the ParkingRequest model, whose two AddressSearchResult fields and
 * note may be null.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

interface ParkingRequestModels {
    class ParkingRequest(
        val timestamp: Long,
        val parkingType: ParkingType,
        val startDate: AddressSearchResult?,
        val endDate: AddressSearchResult?,
        val note: String?
    )
}
