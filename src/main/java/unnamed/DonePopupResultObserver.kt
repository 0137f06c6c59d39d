/*
 * Sends a done popup through navigation and returns its result. navigateWithResult pushes a
 * DonePopupNode that carries the encoded result key, and observeDonePopupResult forwards results
 * from the navigation dispatcher to onUserChoice.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.parking.flows.components.donepopup.navigation.navHandleResults

class DonePopupResultObserver(val resultSetter: EventSink2) : ResultHandlerProvider {
    @Composable
    override fun observeDonePopupResult(
        onUserChoice: (ResultHandlerProvider.DialogResult, ResultKey) -> Unit,
    ) {
        val dispatcher = navResultsDispatcher()
        // The key string is constant, so collection restarts only when the callback or the
        // dispatcher changes.
        LaunchedEffect("StopConfirmationNavigation_DonePopupResultKey", onUserChoice, dispatcher) {
            navHandleResults(dispatcher, onUserChoice)
        }
    }

    override fun navigateWithResult(navigator: TypedNavigator, resultKey: ResultKey, title: String) {
        navigator.accept(DonePopupNode(title, resultKey.encodePair()))
    }
}
