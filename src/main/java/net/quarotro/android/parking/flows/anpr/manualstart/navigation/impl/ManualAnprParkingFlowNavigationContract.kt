/*
 * Declares what the manual ANPR parking flow's navigation offers. Its properties hand out the
 * flow's routes, a composable accessor for the shared view model, and the navigations of the
 * sub-flows it enters. Its methods start the flow with a navigator and input data, move between
 * its steps, and leave for other pages.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import unnamed.DiscountsController
import unnamed.ManualAnprParkingFlowInputData
import unnamed.ManualAnprParkingFlowRoutes
import unnamed.PaymentSelectorNavigator
import unnamed.TypedNavigator

/**
 * The manual ANPR parking flow's navigation (rememberManualAnprParkingFlowNavigation makes it; its members are the
 * ones ManualAnprParkingFlowNavigationImpl implements): the flow's routes and view model, its sub-flows and its steps.
 */
interface ManualAnprParkingFlowNavigation {
    val nodes: ManualAnprParkingFlowRoutes
    /**
     * This is a composable getter rather than an instance, so each page fetches the view model
     * from inside composition.
     */
    val commonViewModel: @Composable () -> ManualAnprParkingFlowViewModel
    val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation
    val accountSelectionFlowNavigation: AccountSelectionFlowNavigation
    val vehicleManagementNavigation: VehicleManagementNavigation
    /**
     * It has the same type as vehicleManagementNavigation but is kept as its own member for the
     * step that makes sure a vehicle is selected.
     */
    val ensureVehicleSelectedNavigation: VehicleManagementNavigation
    val discountNavigation: DiscountsController
    val paymentSelectorNavigation: PaymentSelectorNavigator

    fun startFlow(navigator: TypedNavigator, arguments: ManualAnprParkingFlowInputData)
    /**
     * ManualAnprAreaInfoResultHandler calls this to close the flow when the flow's state summary
     * is FlowNotSupported.
     */
    fun popToFlowStart()
    fun goBack()
    fun selectVehicle(vehicleId: String?)
    fun navigateToAccountSelection()
    /**
     * Takes the navigator from the caller, as startFlow does.
     */
    fun handleFlowState(navigator: TypedNavigator)
    fun navigateToParkingSession(sessionId: Long)
    fun navigateToDiscountCodes(appliedDiscountCodes: List<String>)
    /**
     * Both ids are nullable, so callers may pass no area or no vehicle.
     */
    fun navigateToParkingArea(parkingAreaId: Long?, vehicleId: Long?)
}
