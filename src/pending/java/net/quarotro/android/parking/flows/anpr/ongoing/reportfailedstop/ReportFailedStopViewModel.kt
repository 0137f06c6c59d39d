package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop

import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler
import androidx.lifecycle.ViewModel
import unnamed.OngoingStorage
import unnamed.ParkingEndTimeTracker
import unnamed.jbk
import kotlinx.coroutines.CoroutineScope

class ReportFailedStopViewModel(
    private val sharedViewModelScope: CoroutineScope,
    private val reportFailedStopConfirmationHandlerFactory: ReportFailedStopConfirmationHandler.ReportFailedStopConfirmationHandlerFactory,
    private val reportFailedStopEndTimePickerHandlerFactory: ParkingEndTimeTracker.Factory,
    ongoingStorage: OngoingStorage,
) : ViewModel() {

    init {
        // Cancels the shared scope once this view model's own scope is cancelled, so work launched
        // there does not outlive the page.
        jbk.a(this).awaitCancellation(sharedViewModelScope::cancel)
    }
    /**
     * Lazy so the handler and its scope use are created only on first access; both handlers share
     * the view model's scope and the same storage.
     */
    val confirmationHandler = lazy {
        ReportFailedStopConfirmationHandler(
            ongoingStorage = ongoingStorage,
            scope = jbk.a(this),
            sharedViewModelScope = sharedViewModelScope,
            handlerFactory = reportFailedStopConfirmationHandlerFactory,
            endTimePickerHandlerFactory = reportFailedStopEndTimePickerHandlerFactory,
        )
    }

    val endTimePickerHandler = lazy {
        reportFailedStopEndTimePickerHandlerFactory.create(
            ongoingStorage = ongoingStorage,
            scope = jbk.a(this),
        )
    }
}
