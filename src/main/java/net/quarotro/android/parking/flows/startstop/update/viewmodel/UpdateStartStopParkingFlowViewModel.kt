/*
 * ViewModel that holds a shared coroutine scope, the flow's storage and providers for its page
 * ViewModel and handlers. It ties the shared scope's lifetime to its own viewModelScope.
 */
package net.quarotro.android.parking.flows.startstop.update.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.UpdateStartStopParkingViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import unnamed.UpdateFlowStorage
import unnamed.UpdateStartStopParkingFlowNavigationTarget
import androidx.lifecycle.viewModelScope

class UpdateStartStopParkingFlowViewModel constructor(
    private val sharedViewModelScope: CoroutineScope,
    internal val storage: UpdateFlowStorage,
    internal val updateStartStopParkingViewModelProvider: Provider<UpdateStartStopParkingViewModel>,
    internal val endTimePickerHandlerProvider: Provider<UpdateStartStopParkingFlowNavigationTarget>,
    internal val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
) : ViewModel() {

    /**
     * The block passed to awaitCancellation cancels sharedViewModelScope, which stops every
     * coroutine launched in it, including stateIn collections started with it.
     */
    init {
        viewModelScope.awaitCancellation { sharedViewModelScope.cancel() }
    }
}
