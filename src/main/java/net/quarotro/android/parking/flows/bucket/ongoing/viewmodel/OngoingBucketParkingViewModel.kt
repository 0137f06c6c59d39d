/*
 * Holds the ongoing bucket parking flow's storages, handler providers and a shared coroutine
 * scope, and on creation links that shared scope to this ViewModel's own viewModelScope so the two
 * can end together.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.MopSelectionViewModel
import unnamed.OngoingBucketDetailsHandler
import unnamed.OngoingParkingHolder
import javax.inject.Provider
import unnamed.TimestampHolder

class OngoingBucketParkingViewModel(
    internal val inputDataStorage: MopSelectionViewModel,
    internal val ongoingParkingIdDataStorage: TimestampHolder,
    internal val ongoingParkingDetailsHandlerProvider: Provider<OngoingBucketDetailsHandler>,
    internal val ensureParkingExistsHandlerProvider: Provider<EnsureParkingExistsHandler>,
    internal val ongoingParkingStorage: OngoingParkingHolder,
    internal val sharedViewModelScope: CoroutineScope,
) : ViewModel() {
    init {
        // The block given to awaitCancellation cancels sharedViewModelScope, and that cancels
        // every coroutine launched in it; any launch there afterwards is cancelled at once.
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }
}
