/*
 * Holds a shared coroutine scope and a factory for bucket session providers. At init it passes the
 * shared scope's cancel to awaitCancellation on its own viewModelScope.
 */
package net.quarotro.android.parking.flows.bucket.cards

import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope

class SetSessionsViewModel(
    val sharedScope: CoroutineScope,
    val providerFactory: BucketActiveSessionsProvider.BucketSessionsFactory,
) : ViewModel() {

    init {
        // Ties the shared scope's lifetime to this view model
        viewModelScope.awaitCancellation(sharedScope::cancel)
    }
}
