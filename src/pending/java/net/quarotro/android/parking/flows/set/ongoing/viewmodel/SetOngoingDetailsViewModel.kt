package net.quarotro.android.parking.flows.set.ongoing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import unnamed.OnUpdateListener
import javax.inject.Provider
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.SetOngoingDetailsHandlerImpl

class SetOngoingDetailsViewModel(
    private val sharedViewModelScope: CoroutineScope,
    private val ongoingParkingStorage: OnUpdateListener,
    private val setOngoingDetailsHandlerProvider: Provider<SetOngoingDetailsHandlerImpl>,
    private val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
) : ViewModel() {

    init {
        // Ties the shared scope to this ViewModel's lifetime, so coroutines the handlers launch in
        // it stop once the ViewModel is cleared.
        viewModelScope.awaitCancellation { sharedViewModelScope.cancel() }
    }
}
