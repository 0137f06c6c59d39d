package net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import androidx.lifecycle.ViewModel
import unnamed.DurationSelector
import unnamed.DurationsHandler
import unnamed.GooglePayHandler
import unnamed.OngoingParkingHolder
import javax.inject.Provider

class ParkByOrderExtendViewModel(
    internal val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
    private val sharedScope: CoroutineScope,
    internal val durationsHandlerProvider: Provider<DurationsHandler>,
    internal val googlePayHandlerProvider: Provider<GooglePayHandler>,
    private val ongoingParkingStorage: OngoingParkingHolder
) : ViewModel(), DurationSelector {
    /**
     * Ties sharedScope to this view model: when viewModelScope is cancelled, sharedScope is
     * cancelled too, so work launched there ends with the screen.
     */
    init {
        viewModelScope.awaitCancellation(sharedScope::cancel)
    }

    override fun onDurationSelected(value: Long) {
        // The provider is resolved on each call, so the handler is only obtained when a duration
        // is actually chosen.
        durationsHandlerProvider.get().onDurationSelected(value)
    }
}
