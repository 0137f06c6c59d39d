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
    val smartLoading = rememberSmartLoading(clock, 0L, 0L)
    // Loading is derived only from whether the state is LoadingState, and collection follows the
    // lifecycle.
    val loading = smartLoading.loadingFlow(
        state is DurationChooserState.LoadingState,
    ).collectAsStateWithLifecycle()

    Surface(modifier = modifier) {
        AnimatedBannerContent(state, loading, clock, callbacks)
    }
}
