// pbo26 (session 26 wave 39): in the build. Its four choosers compile: the time-based and policy ones with
// ParkingTimeComposables' end-time label, the buy-time one written (extend.duration.choosers.buytime.ui.BuyTimeChooser).
// The notes below tell how it came.
// pbo24 (session 23 wave 36): the states' names are mended (Error, Loading). Its readers up to the durations page
// (AnimatedBannerContent, ExtendDurationScreen, EnsureParkingExistsContent, DurationOptionsComposable; all pending) compile
// with it and DurationChooserCallbacks is in the build. Left here: BuyTimeChooser (the start flow's, pending
// parkbyorder.choosers.buytime.ui.BuyTimeChooserKt, takes another state), ReasonContent (pending ReasonDialogContent),
// UnavailableReasons.UnexpectedNoDurations and LoadingScreen (declared nowhere), and the three extend chooser screens
// (about 40 errors first reported with WheelScreen, WheelTimePickerScreen and ExtendDurationContent: their composables, SnackbarContentHost,
// DurationChooserTopBar, durationOptionsPicker, showEndTimeLabel, showDurationChooser, PaymentButton's other form, and
// the callbacks under other names; DurationChooserCallbacks' header maps those names).
// pbo20 (session 22 wave 34): WAITS FOR the four chooser screens (pending; the buy-time one,
// extend.duration.choosers.buytime.ui.BuyTimeChooser, is not in the tree) and DurationChooserCallbacks. The states'
// names in the build (DurationChooserState, src/main/java): ErrorState is Error, LoadingState is Loading.
// pbo23 (session 24 wave 37): ReasonContent is in the build (ReasonDialogContent.kt); UnexpectedNoDurations is
// UnavailableReasons.UnexpectedNoAvailableDurations; LoadingScreen (declared nowhere) is the flow's loading page,
// LoadingContent(loading_page_title), as the start flow's durations page shows it (CountdownComposable); the wheel
// screen (in the build) takes the callbacks as callbacks. Left: BuyTimeChooser (the extend one is declared nowhere),
// TimeBasedDurationChooser and PolicyBasedDurationChooser (pending: DurationOptionsPicker, ParkingTimeComposables'
// showDurationState/showEndTime, BackTopBar/DurationChooserTopBar, which are the wheel's DurationTopBar's shape).
// pbo25 (session 25 wave 38): DurationOptionsPicker is in the build; the time-based and policy choosers (pending) now
// wait only for ParkingTimeComposables' showEndTimeLabel/showEndTime (TimeWheelPickers.timeWheelPicker, IconComposables,
// the icon set's endTimeIcon, TextStyleModifiers.adjusted and ColorUtils2.buttonBackground are declared nowhere); their
// calls here take the choosers' parameter names (state, clock, callbacks). Left beside them: BuyTimeChooser.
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
