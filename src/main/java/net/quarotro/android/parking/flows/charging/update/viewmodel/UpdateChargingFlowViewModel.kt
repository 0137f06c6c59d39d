package net.quarotro.android.parking.flows.charging.update.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel
import unnamed.AllowedDurationPresenter
import unnamed.InputStorage

class UpdateChargingFlowViewModel(
    private val sharedViewModelScope: CoroutineScope,
    private val storage: InputStorage,
    internal val updateChargingViewModelProvider: Provider<UpdateChargingViewModel>,
    private val endTimePickerHandlerProvider: Provider<AllowedDurationPresenter>
) : ViewModel() {

    init {
        // Ties the shared scope's lifetime to this view model, so coroutines in that scope are
        // cancelled when viewModelScope is.
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }

    /**
     * What the end time picker hands the picked time to: null while the storage holds no charging
     * (the picker then closes the flow), else the page's end time presenter. (Nothing
     * declares it; the graph builder names it, written as the set update flow's view model has it.)
     */
    suspend fun allowedDurationPresenter(): AllowedDurationPresenter? {
        return if (storage.get() != null) {
            endTimePickerHandlerProvider.get()
        } else {
            null
        }
    }
}
