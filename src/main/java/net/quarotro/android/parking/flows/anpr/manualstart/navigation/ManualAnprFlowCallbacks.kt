/*
 * Gathers the manual ANPR confirmation screen's callbacks into one object, which the nav graph
 * builder passes to the confirmation destination as its router. Each field is set once at
 * construction, mostly as a bound reference to a navigation method of flowState or a lambda read
 * from homeMapState.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl.ManualAnprParkingFlowNavigation
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import unnamed.AccountSelectionHost
import unnamed.ManualAnprAreaLoader
import unnamed.ParkingResultListener

class ManualAnprFlowCallbacks(
    homeMapState: ParkingCallbacks,
    flowState: ManualAnprParkingFlowNavigation,
    callbacksHost: ParkingResultListener,
) {
    val areaLoader: ManualAnprAreaLoader = ManualAnprAreaLoader(flowState, homeMapState)
    /**
     * Reads homeMapState.onPackageAction once, when the object is built, so a later change to that
     * property does not reach this field.
     */
    val onPackageSelected: (PackageName, Long) -> Unit = homeMapState.onPackageAction
    val onAreaInformation: (Long) -> Unit =
        flowState::navigateToParkingSession
    val onAccountSelected: () -> Unit =
        flowState::navigateToAccountSelection
    val onVehicleSelected: (String?) -> Unit =
        flowState::selectVehicle
    val onFlowDismissed: () -> Unit = homeMapState.onBack
    /**
     * Passes the selected instrument id, which may be null, straight to the device selector and
     * marks the parking confirmation as where it was opened from.
     */
    val resultHandler: (String?) -> Unit = { selectedInstrumentId ->
        flowState.paymentSelectorNavigation.openDeviceSelector(selectedInstrumentId, PaymentDeviceSelectorFrom.PARKING_CONFIRMATION)
    }
    val callbacksHost: ParkingResultListener = callbacksHost
    val onParkingStarted: (Long?, Long?) -> Unit =
        flowState::navigateToParkingArea
    val viewModelFactory: @Composable () -> ManualAnprParkingFlowViewModel =
        flowState.commonViewModel
    /**
     * The cast runs at construction, so vehicleManagementNavigation must implement
     * AccountSelectionHost or building this object throws ClassCastException.
     */
    val consumeVehicleResult: () -> VehicleManagementResult? =
        (flowState.vehicleManagementNavigation as AccountSelectionHost)::vehicleResult
    val onDiscountCodeSelected: (List<String>) -> Unit =
        flowState::navigateToDiscountCodes
    val consumeDiscountResult: () -> ParkingDiscountsResult? =
        flowState.discountNavigation::discountsResult
}
