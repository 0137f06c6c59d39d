/*
 * Acts as a function that takes an UpdateParkingRequest and hands each request unchanged to the
 * update navigation listener's navigate method.
 */
package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

import unnamed.UpdateNavigationListener

class UpdateParkingRequestForwarder(private val listener: UpdateNavigationListener) :
    (UpdateParkingRequest) -> Unit  {
    override fun invoke(p1: UpdateParkingRequest) {
        listener.navigate(p1)
    }
}
