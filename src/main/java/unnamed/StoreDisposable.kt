/*
 * When the surrounding DisposableEffect is disposed, this dispatches WaitAction.ProceedNow to the
 * holder's ongoingParkingServiceStarter.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class StoreDisposable(
    val store: OngoingParkingStarterHolder
) : DisposableEffectResult {

    override fun dispose() {
        store.ongoingParkingServiceStarter.dispatch(WaitAction.ProceedNow)
    }

}
