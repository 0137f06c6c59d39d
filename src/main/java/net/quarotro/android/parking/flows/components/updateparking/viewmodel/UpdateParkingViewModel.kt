/*
 * Holds the two update-parking handlers for the screen and forwards MastercardSonicHandler calls
 * to an injected instance. In init, viewModelScope's lifetime is linked to the shared coroutine
 * scope that was passed in.
 */
package net.quarotro.android.parking.flows.components.updateparking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers.UpdateParkingHandlerImpl
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers.UpdateParkingWithSwishHandlerImpl
import unnamed.MastercardSonicHandler

/**
 * The Kotlin by clause sends every MastercardSonicHandler call to the constructor argument. That
 * argument is not kept as a field of its own.
 */
class UpdateParkingViewModel(
        private val sharedViewModelScope: CoroutineScope,
        val updateParkingHandler: UpdateParkingHandlerImpl,
        internal val updateParkingWithSwishHandler: UpdateParkingWithSwishHandlerImpl,
        mastercardSonicHandler: MastercardSonicHandler
) : ViewModel(), MastercardSonicHandler by mastercardSonicHandler {

    init {
        // The shared scope is cancelled together with this view model
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }
}
