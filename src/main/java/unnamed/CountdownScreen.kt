/*
 * Wraps the countdown in a Surface and passes it a loading flag derived from the load state.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Clock

@Composable
fun CountdownContent(state: LoadState, clock: Clock, onNoDataDismissFlow: () -> Unit, modifier: Modifier = Modifier) {

    // Loading is requested only while state is LoadState.Loading; the provider, given the clock,
    // turns that request into the shown flag.
    val showLoading by SmartLoadingProvider.rememberSmartLoading(clock)
        .setRequested(state == LoadState.Loading)
        .collectAsStateWithLifecycle()
    Surface(modifier = modifier) {
        CountdownComposable(state, showLoading, onNoDataDismissFlow)
    }
}
