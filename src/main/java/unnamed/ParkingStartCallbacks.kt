/*
 * Declares the contract that a parking start screen host implements: read-only state and
 * navigation properties, plus callbacks for user input, button presses, navigation, and parking or
 * payment results. Implementers must supply every property and method, because none has a default
 * body.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.VehicleIdentifierImpl as ChangeLicensePlateEvent

interface ParkingStartCallbacks {
    val screenState: TextProvider2
    val sessionState: ParkingWheelFlowNavigation
    val events: EventListener4
    val accountSelectionFlow: AccountSelectionFlowNavigation
    val bottomSheetContent: Function2<Composer, Int, ChargingFlowViewModel>
    val vehicleResult: VehicleManagementResult?

    fun onLocationSelected(event: PriceBreakdown)
    fun onDurationSelected(duration: Long)
    fun onNumberEntered(number: String, forceSearch: Boolean)
    /**
     * A null event is allowed here, so implementations must handle it.
     */
    fun onVehicleSelected(event: ChangeLicensePlateEvent?)

    fun onStartClicked()
    fun onContinueClicked()
    fun onRetry()
    fun onHelpClicked()
    fun onNavigateBack()
    fun onCloseRequested()
    fun onDiscardRequested()

    fun onParkingStarted(event: TypedNavigator, requestCode: Long, callback: ParkingType)
    fun onPaymentResult(resultCode: OptionHolder)
    fun onStopClicked()
}
