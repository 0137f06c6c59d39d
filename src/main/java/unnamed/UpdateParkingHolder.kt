/*
 * Mutable holder for one optional UpdateParkingRequest, null until assigned.
 */
package unnamed

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

class UpdateParkingHolder {
    var navigation: UpdateParkingRequest? = null
}
