// pbo24 (session 23 wave 36): WAITS FOR ExtendDurationContentRenderer (src/pending/java/unnamed: its four chooser screens,
// see its header); compiles with it otherwise (checked with the renderer in the compiled set: no error of its own).
// The smart loading is SmartLoadingProvider's (setRequested is the loading flow for a request). Its two timing
// arguments are zero here, and SmartLoading's init requires a positive hide delay (check(hideDelay > 0)): when this runs,
// that check throws unless one of them is mended; not changed while the page cannot be reached to see it.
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
    // Both timing arguments are zero, so the smart loading flow applies no extra delay or minimum
    // display time.
    val smartLoading = SmartLoadingProvider.rememberSmartLoading(clock, 0L, 0L)
    // Loading is derived only from whether the state is Loading, and collection follows the
    // lifecycle.
    val loading = smartLoading.setRequested(
        state is DurationChooserState.Loading,
    ).collectAsStateWithLifecycle()

    Surface(modifier = modifier) {
        AnimatedBannerContent(state, loading, clock, callbacks)()
    }
}
