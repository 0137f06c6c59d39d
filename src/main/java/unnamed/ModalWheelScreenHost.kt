package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerResult
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel

/**
 * The modal wheel screen's side of its navigation: the pending selection, its routes, the end-time
 * picker, the common view model and the calls that finish the screen.
 */
interface ModalWheelScreenHost {
    var pendingResult: ParkingSelection?
    val nodes: NavRoutePair8
    val endTimePickerNavigation: ModalDateTimePickerLauncher
    val viewModelProvider: @Composable () -> ModalWheelScreenCommonViewModel
    fun finishWithCancelledAsResult()
    suspend fun pickDateTime(modalDateTimePickerRequest: ModalDateTimePickerRequest): ModalDateTimePickerResult?
    fun onTimeSelected(timeSelection: TimeSpec)
}
