package net.quarotro.android.parking.flows.set.update.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingViewModel
import androidx.lifecycle.ViewModel
import unnamed.AllowedTimeState
import unnamed.UpdateSetParkingFlowStorage
import javax.inject.Provider

/**
 * Owns the scope shared by the flow's child handlers and view models.
 */
class UpdateParkingFlowViewModel(
    val sharedViewModelScope: CoroutineScope,
    val storage: UpdateSetParkingFlowStorage,
    val updateParkingViewModelProvider: Provider<UpdateParkingViewModel>,
    val endTimePickerHandlerProvider: Provider<AllowedTimeState>,
    val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
) : ViewModel() {

    /**
     * The shared scope is not tied to viewModelScope by itself, so without this hook coroutines
     * started in it would outlive the view model.
     */
    init {
        // The shared scope is cancelled together with this view model's scope
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }

    /**
     * What the end time picker hands the picked time to: null while the storage holds no parking
     * (the picker then closes the flow), else the page's end time picker handler.
     */
    suspend fun getDateTimePickerResultConsumerSafe(): AllowedTimeState? {
        return if (storage.get() != null) {
            endTimePickerHandlerProvider.get()
        } else {
            null
        }
    }
}
