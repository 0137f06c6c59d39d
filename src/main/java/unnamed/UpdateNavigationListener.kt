/*
 * Single-method contract that receives an UpdateParkingRequest to navigate with.
 */
package unnamed

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

interface UpdateNavigationListener {
    fun navigate(parkingRequest: UpdateParkingRequest)
}
