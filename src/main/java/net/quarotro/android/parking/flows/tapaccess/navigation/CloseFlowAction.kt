/*
 * Wraps closeFlow on the given navigation as a no-argument function that can be passed as a
 * callback.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.TapAccessParkingFlowNavigation

internal class CloseFlowAction(private val navigation: TapAccessParkingFlowNavigation) :
    () -> Unit {
    override fun invoke() {
        navigation.closeFlow()
    }
}
