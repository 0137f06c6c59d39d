/*
 * Exposes providers for the ongoing details, parking-existence and discount handlers. It cancels
 * sharedViewModelScope once viewModelScope is cancelled, so work launched in the shared scope ends
 * along with this view model.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing

import android.annotation.SuppressLint
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import net.quarotro.android.parking.flows.tickettakeover.ongoing.handler.DiscountHandler
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider
import androidx.lifecycle.viewModelScope

/**
 * The providers are public so that callers can obtain handler instances through Provider.get.
 */
@SuppressLint("StaticFieldLeak")
class OngoingTicketTakeoverViewModel(
    private val sharedViewModelScope: CoroutineScope,
    val ongoingParkingDetailsHandlerProvider: Provider<OngoingTicketTakeoverDetailsHandler>,
    val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
    val discountHandlerProvider: Provider<DiscountHandler>,
) : ViewModel() {
    init {
        // Cancel the shared scope once this view model's own scope is cancelled.
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }
}
