/*
 * Holds the objects that the bucket flow's screens share: a coroutine scope and two providers,
 * which are exposed unchanged. The init block ties the passed-in scope to this view model's own
 * scope, so work launched in the shared scope is cancelled when this view model's scope is.
 */
package net.quarotro.android.parking.flows.bucket40.viewmodel

import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.DurationViewModelContract
import unnamed.InstanceSupplier
import javax.inject.Provider as InstanceProvider
import unnamed.StatefulViewModel
import androidx.lifecycle.viewModelScope

class BucketParkingFlowViewModel(
    sharedViewModelScope: CoroutineScope,
    durationViewModelProvider: InstanceSupplier<DurationViewModelContract>,
    confirmationViewModelProvider: InstanceProvider<StatefulViewModel>,
) : ViewModel() {

    val scope: CoroutineScope = sharedViewModelScope
    val durationViewProvider: InstanceProvider<DurationViewModelContract> = durationViewModelProvider

    val confirmationViewModelProvider = confirmationViewModelProvider

    init {
        // The shared scope is cancelled together with this view model's scope
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }
}
