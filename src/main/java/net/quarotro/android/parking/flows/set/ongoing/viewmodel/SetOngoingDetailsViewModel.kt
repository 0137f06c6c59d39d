/*
 * Groups the parking storage and the handler providers for the set-ongoing-details screen, and
 * ties the shared coroutine scope that handlers launch into to this view model's lifetime.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import unnamed.OngoingParkingHolder
import unnamed.FlowController
import javax.inject.Provider

class SetOngoingDetailsViewModel(
    private val sharedViewModelScope: CoroutineScope,
    internal val ongoingParkingStorage: OngoingParkingHolder,
    internal val setOngoingDetailsHandlerProvider: Provider<FlowController>,
    internal val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
) : ViewModel() {

    init {
        // The block cancels sharedViewModelScope and is registered on viewModelScope, so the
        // shared scope's work is meant to stop when this view model's own scope ends.
        viewModelScope.awaitCancellation { sharedViewModelScope.cancel() }
    }
}
