// The smart loading is SmartLoadingProvider's (setRequested is the loading flow for a request).
// The call takes SmartLoading's default timings, as the start flow's durations page (CountdownScreen) does:
// SmartLoading's init requires a positive hide delay (check(hideDelay > 0)).
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

@ExperimentalTime
@Composable
fun ExtendDurationScreen(
    state: DurationChooserState,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier = Modifier,
) {
    // The default timings: a short delay before the loading shows and a minimum time on screen.
    val smartLoading = SmartLoadingProvider.rememberSmartLoading(clock)
    // Loading is derived only from whether the state is Loading, and collection follows the
    // lifecycle.
    val loading = smartLoading.setRequested(
        state is DurationChooserState.Loading,
    ).collectAsStateWithLifecycle()

    Surface(modifier = modifier) {
        AnimatedBannerContent(state, loading, clock, callbacks)()
    }
}
