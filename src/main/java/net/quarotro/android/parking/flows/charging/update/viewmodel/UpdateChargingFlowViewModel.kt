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
}
