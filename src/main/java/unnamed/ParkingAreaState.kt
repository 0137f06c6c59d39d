/*
 * Holds two key-value stores given at construction and exposes a list of parking areas that starts
 * empty.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ParkingAreaList

class ParkingAreaState(
    parkingAreasRepository: DaoHolder2,
    local: KeyValueStore2,
    session: KeyValueStore2,
    selectedPaymentMethodHelper: AccountRepositoryHolder
) {
    val local = local
    val session = session
    val parkingAreas: List<ParkingAreaList> = listOf()
}
