/*
 * Starts a coroutine in the given scope that refreshes TargetLocation from the current user
 * location each time the foreground flow emits false, including at once if it is already false.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ForegroundStateSource
import unnamed.TargetLocation

class UserLocationListener(
    val userLocation: ForegroundStateSource,
    val appForegroundObserver: AppForegroundObserverImpl,
    userLocationHelper: TargetLocation
)  {

    fun startListening(scope: CoroutineScope) {
        // The discarded job keeps running until the scope is cancelled, since a StateFlow never
        // completes.
        FilteredFlow(appForegroundObserver.appInForegroundFlow)
            .onEach(ListenForUserLocation(this)::invoke)
            .launchIn(scope)
    }

}
