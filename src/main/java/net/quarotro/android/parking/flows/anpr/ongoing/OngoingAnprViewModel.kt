/*
 * Bundles providers for the ongoing ANPR session's handlers and exposes them as public properties,
 * so other components can request handler instances on demand through Provider.get. Its init
 * passes sharedViewModelScope's cancel to viewModelScope.awaitCancellation, so work launched in
 * the shared scope ends together with this view model.
 */
package net.quarotro.android.parking.flows.anpr.ongoing

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.anpr.ongoing.handler.DiscountHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import androidx.lifecycle.viewModelScope

/**
 * Suppresses the StaticFieldLeak lint check for this class.
 */
@SuppressLint("StaticFieldLeak")
class OngoingAnprViewModel(
    val sharedViewModelScope: CoroutineScope,
    ongoingParkingDetailsHandlerProvider: Provider<OngoingAnprDetailsHandler>,
    serviceFeeUrlHandlerProvider: Provider<ServiceFeeUrlHandler>,
    discountHandlerProvider: Provider<DiscountHandler>,
    ongoingSessionCancelHandlerProvider: Provider<OngoingSessionCancelHandler>,
    ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
) : ViewModel() {

    /**
     * The public name differs from the constructor parameter ongoingParkingDetailsHandlerProvider.
     */
    val ongoingDetailsHandlerProvider = ongoingParkingDetailsHandlerProvider

    /**
     * Each remaining provider keeps its parameter's name, and storing it as a val makes it
     * readable outside the class.
     */
    val serviceFeeUrlHandlerProvider = serviceFeeUrlHandlerProvider
    val discountHandlerProvider = discountHandlerProvider
    val ongoingSessionCancelHandlerProvider = ongoingSessionCancelHandlerProvider
    val ensureParkingExistsHandlerProvider = ensureParkingExistsHandlerProvider

    init {
        // Cancel the shared scope together with this view model's scope
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }
}
