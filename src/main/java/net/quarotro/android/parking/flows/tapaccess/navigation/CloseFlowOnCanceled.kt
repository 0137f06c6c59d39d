/*
 * Wraps closeFlow on the given navigation as a no-argument function; it does the same as
 * CloseFlowAction.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.TapAccessParkingFlowNavigation

internal class CloseFlowOnCanceled(private val navigation: TapAccessParkingFlowNavigation) :
    () -> Unit {
    override fun invoke() {
        navigation.closeFlow()
    }
}
