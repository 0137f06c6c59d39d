package unnamed

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerResult

/**
 * Opens the date and time picker dialog for a request and suspends until it is finished; null
 * when the waiter is dropped.
 */
interface ModalDateTimePickerLauncher {
    suspend fun handle(request: ModalDateTimePickerRequest, navOptions: NavOptionsBuilder.() -> Unit): ModalDateTimePickerResult?
}
