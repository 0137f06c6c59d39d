/*
 * Renders the dialog destination of a modal date-time picker from the request its controller
 * currently holds. Without a request, it logs an error once and cancels, which resumes the waiting
 * caller and pops the dialog. With a request, it builds picker state from the request's bounds and
 * shows a TimePickerDialog, whose selection or dismissal finishes the controller's session.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import unnamed.EndTimePickerState
import unnamed.Logger2
import unnamed.ModalDateTimePickerLauncher
import androidx.navigation.NavBackStackEntry
import unnamed.SessionController
import unnamed.TimePickerDialog
import unnamed.ClockUtils.rememberClock
import unnamed.toEpochMillis

internal class ModalDateTimePickerContent(private val controller: ModalDateTimePickerLauncher) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Fails with ClassCastException unless the launcher is also a SessionController; after the
        // cast, the same object is used through both interfaces.
        controller as SessionController

        val request = controller.getCurrent()
        val clock = rememberClock()

        if (request == null) {
            LaunchedEffect(Unit) {
                Logger2.forest.errorMessage(
                    "ModalDateTimePickerRequest is not provided, cancelling dialog."
                )
                controller.finishWithCancelledAsResult()
            }
        } else {
            // Keyed on request, so a new request rebuilds the state while recompositions keep it.
            val state = remember(request) {
                EndTimePickerState(
                    selectedTime = request.selectedTime,
                    minimumEndTime = request.minimumSelectableTime,
                    maximumEndTime = request.maximumSelectableTime
                )
            }

            TimePickerDialog(
                state = state,
                time = clock.toEpochMillis(),
                onTimeSelected = controller::finishWithTimeSelection,
                onDismissed = controller::finishWithCancelledAsResult
            )
        }
    }
}
