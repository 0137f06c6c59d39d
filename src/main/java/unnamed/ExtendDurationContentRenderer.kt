// Its choosers: the time-based and policy ones (TimeBasedDurationChooser, PolicyBasedDurationChooser, with
// ParkingTimeComposables' end-time label), the buy-time one (extend.duration.choosers.buytime.ui.BuyTimeChooser, declared
// nowhere in the tree and written from this call) and the wheel screen, which takes the callbacks as callbacks; the
// calls take the choosers' parameter names (state, clock, callbacks), and DurationChooserCallbacks' header maps the
// callbacks' names. The states' names in the build (DurationChooserState, src/main/java): ErrorState is Error,
// LoadingState is Loading. ReasonContent is ReasonDialogContent.kt's; UnexpectedNoDurations is
// UnavailableReasons.UnexpectedNoAvailableDurations; LoadingScreen (declared nowhere) is the flow's loading page,
// LoadingContent(loading_page_title), as the start flow's durations page shows it (CountdownComposable). The start
// flow's BuyTimeChooser (parkbyorder.choosers.buytime.ui.BuyTimeChooserKt, in src/outside) takes another state.
package unnamed

import androidx.compose.runtime.Composable
import kotlin.time.Clock
import net.quarotro.android.parking.R as LoadingR
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime.ui.BuyTimeChooser
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased.ui.PolicyBasedDurationChooser
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.timebased.ui.TimeBasedDurationChooser
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel.ui.WheelScreen
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

/**
 * Content rendering logic for the extend duration flow.
 */
internal class ExtendDurationContentRenderer(
    private val clock: Clock,
    private val navigator: DurationChooserCallbacks
) {
    @Composable
    operator fun invoke(state: DurationChooserState) {
        // The when is exhaustive over the state types. A new state type must be given a branch
        // here, or it will not compile.
        when (state) {
            is DurationChooserState.Error -> {
                // An error is shown as the unexpected-no-durations reason, not as a separate error
                // screen.
                ReasonContent(UnavailableReasons.UnexpectedNoAvailableDurations(true))
            }

            is DurationChooserState.Loading -> {
                LoadingContent(LoadingR.string.loading_page_title)
            }

            is DurationChooserState.BuyTimeDurationChooserData -> {
                BuyTimeChooser(
                    state = state,
                    clock = clock,
                    navigator = navigator
                )
            }

            is DurationChooserState.TimeBasedDurationChooserData -> {
                TimeBasedDurationChooser(
                    state = state,
                    clock = clock,
                    callbacks = navigator
                )
            }

            is DurationChooserState.WheelScreenData -> {
                WheelScreen(
                    state = state,
                    clock = clock,
                    callbacks = navigator
                )
            }
            is DurationChooserState.PolicyBasedDurationChooserData -> {
                PolicyBasedDurationChooser(
                    state = state,
                    clock = clock,
                    callbacks = navigator
                )
            }
        }
    }
}
