/*
 * Bundles the three callbacks a parking-area step needs, as a ParkingAreaActions. Selecting an
 * area goes to ParkingAreaSelectedAction, built from the view model, navigation and navigator.
 * Cancel and error go to CloseFlowOnCanceled and CloseFlowOnError, which are built from navigation
 * alone.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel
import net.quarotro.android.parkingarea.models.ParkingArea

import unnamed.ParkingAreaActions
import unnamed.ParkingAreaSelectedAction
import unnamed.TapAccessParkingFlowNavigation
import unnamed.TypedNavigator

class ParkingAreaCallbacks(
    model: TapAccessParkingFlowViewModel,
    navigation: TapAccessParkingFlowNavigation,
    navigator: TypedNavigator,
) : ParkingAreaActions {
    override val onParkingAreaSelected: (ParkingArea) -> Unit = ParkingAreaSelectedAction(model, navigation, navigator)
    override val onCanceled: () -> Unit = CloseFlowOnCanceled(navigation)
    override val onError: () -> Unit = CloseFlowOnError(navigation)
}
