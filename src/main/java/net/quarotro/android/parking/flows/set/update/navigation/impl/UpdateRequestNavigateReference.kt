/*
 * Function adapter that passes each update parking request it is invoked with straight to the
 * navigation listener's navigate.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import unnamed.UpdateNavigationListener

class UpdateRequestNavigateReference(
    private val receiver: UpdateNavigationListener
) : Function1<UpdateParkingRequest, Unit> {

    override operator fun invoke(request: UpdateParkingRequest) {
        receiver.navigate(request)
    }
}
