/*
 * View model that forwards each tick and completion event to the card tracker and ties the shared
 * coroutine scope's lifetime to its own.
 */
package net.quarotro.android.parking.flows.parkbyorder.cards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import androidx.lifecycle.ViewModel
import unnamed.TickListener2
import androidx.lifecycle.viewModelScope

class ParkByOrderSessionsViewModel(
    val sharedScope: CoroutineScope,
    val parkByOrderCardsTracker: TickListener2,
    val providerFactory: ParkByOrderActiveSessionsProvider.Factory,
) : ViewModel(), TickListener2 {
    init {
        // The shared scope is cancelled together with this view model's scope
        viewModelScope.awaitCancellation(sharedScope::cancel)
    }
    override fun onTick(timeRemaining: Long) {
        // The remaining time is passed on unchanged, and no state is kept here.
        parkByOrderCardsTracker.onTick(timeRemaining)
    }

    override fun onDone() {
        parkByOrderCardsTracker.onDone()
    }
}
