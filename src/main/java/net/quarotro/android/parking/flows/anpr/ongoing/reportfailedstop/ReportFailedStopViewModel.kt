package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop

import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.OngoingParkingDataStorage
import unnamed.ParkingEndTimeTracker
import kotlinx.coroutines.CoroutineScope

class ReportFailedStopViewModel(
    private val sharedViewModelScope: CoroutineScope,
    private val reportFailedStopConfirmationHandlerFactory: ReportFailedStopConfirmationHandler.ReportFailedStopConfirmationHandlerFactory,
    private val reportFailedStopEndTimePickerHandlerFactory: ParkingEndTimeTracker.Factory,
    ongoingStorage: OngoingParkingDataStorage,
) : ViewModel() {

    init {
        // Cancels the shared scope once this view model's own scope is cancelled, so work launched
        // there does not outlive the page.
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }
    /**
     * Lazy so each handler is created only on first access, from the parking held in the storage at
     * that time; both handlers read the same storage.
     */
    val confirmationHandler = lazy {
        reportFailedStopConfirmationHandlerFactory.create(ongoingStorage.ongoingParking)
    }

    val endTimePickerHandler = lazy {
        reportFailedStopEndTimePickerHandlerFactory.create(ongoingStorage.ongoingParking)
    }
}
