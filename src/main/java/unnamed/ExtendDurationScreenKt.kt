// pbo26 (session 26 wave 39): in the build with the renderer and its four choosers; the notes below tell how it came.
// pbo24 (session 23 wave 36): WAITS FOR ExtendDurationContentRenderer (src/pending/java/unnamed: its four chooser screens,
// see its header); compiles with it otherwise (checked with the renderer in the compiled set: no error of its own).
// The smart loading is SmartLoadingProvider's (setRequested is the loading flow for a request).
// pbo23 (session 24 wave 37): its two timing arguments stood as zeros, the placeholders of a call that takes their
// defaults; SmartLoading's init requires a positive hide delay (check(hideDelay > 0)), so the zeros threw once the page
// ran. The call takes the defaults, as the start flow's durations page (CountdownScreen) does.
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
