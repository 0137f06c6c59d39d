/*
 * Declares what a manual ANPR parking-flow navigator must offer: a view-model factory and
 * observable flow, dialog, bottom-sheet, ticket, ANPR and parking-area states, setters for inputs,
 * and actions for navigation, results, errors, restart and reset.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController
import androidx.compose.material.BottomSheetState

interface ManualAnprParkingFlowNavigator {
    /**
     * Returns a composable lambda, so the view model is obtained only when that lambda is invoked
     * inside composition.
     */
    fun getViewModelProvider(): (@Composable () -> ManualAnprParkingFlowViewModel)

    fun setParkingAreaId(parkingAreaId: Long)
    fun setNavigator(navigator: TypedNavigator)
    fun getParkingAreaSource(): ObservableState
    fun getFlowState(): ManualAnprFlowState
    fun getDialogState(): DialogState
    fun getBottomSheetState(): BottomSheetState
    fun getTicketState(): TicketState
    fun getAnprState(): ObservableState
    fun getAccountSelectionNavigation(): AccountSelectionFlowNavigation
    fun getMessageSheetNavController(): BottomSheetMessageNavController
    fun navigateTo(navigator: TypedNavigator, parkingData: ParkingData)
    fun handleMessageSheetAction(
        actionResult: BottomSheetMessageNavController.ActionResult,
        resultKey: ResultKey
    )

    fun onResult(result: ParkingFlowResult)
    fun showMessage(message: String?)
    fun clearError()
    fun restart()
    /**
     * Both bounds are nullable, so either end of the range may be left unset.
     */
    fun setTimeRange(start: Long?, end: Long?)
    fun reset()
}
