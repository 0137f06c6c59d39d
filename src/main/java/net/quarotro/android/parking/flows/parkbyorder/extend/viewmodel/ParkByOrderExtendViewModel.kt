/*
 * Holds the providers and storage that the extend flow's screens draw on, and forwards duration
 * choices to the durations handler.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import androidx.lifecycle.ViewModel
import unnamed.DurationUpdater
import unnamed.StatefulScreen
import unnamed.GooglePayHandler
import unnamed.OngoingParkingHolder
import javax.inject.Provider

class ParkByOrderExtendViewModel(
    internal val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
    private val sharedScope: CoroutineScope,
    internal val durationsHandlerProvider: Provider<StatefulScreen>,
    internal val googlePayHandlerProvider: Provider<GooglePayHandler>,
    internal val ongoingParkingStorage: OngoingParkingHolder
) : ViewModel(), DurationUpdater {
    init {
        // Hands sharedScope's cancel to awaitCancellation on viewModelScope, tying the shared
        // scope's cleanup to this view model's scope.
        viewModelScope.awaitCancellation(sharedScope::cancel)
    }

    // (The date-time picker hands the view model its end time as its DurationUpdater, ExtendDestinationFactory
    // supplying it: onDurationSelected is setAllowedDuration, DurationSelector that interface.)
    override fun setAllowedDuration(value: Long) {
        // Calls get() on the Provider each time. Whether that yields the same handler or a new one
        // depends on the provider's binding.
        durationsHandlerProvider.get().setAllowedDuration(value)
    }
}
