package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import net.quarotro.android.R
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.android.parking.flows.startstop.confirmation.ui.ConfirmButtonAndPrice
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The start/stop confirmation's content, written from its compiled items: the subtitle
 * (ParkingStartStopSubtitleItem), the account banner (AccountBannerContent2), the confirmation
 * itself (StartStopConfirmationItem: StartStopParkingConfirmation with the state and callbacks),
 * then the price and the confirm button; the price opens the hourly rate sheet through
 * sheetEventState (the view shows that sheet).
 */
@Composable
internal fun StartStopConfirmationContent(
    callbacks: ChargingScreenCallbacks,
    state: StartStopParkingConfirmationState,
    clock: Clock,
    sheetEventState: MutableState<RallyBottomSheetEvent>,
) {
    Column {
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                SubtitleText(stringRes(R.string.parking_start_stop_confirmation_subtitle))
            }
            item {
                // Banner types other than ADD_MOP and UPDATE_MOP render nothing.
                when (state.accountBannerType) {
                    AccountBannerType.ADD_MOP -> ModifierComposable.showAccountNoMopBanner()
                    AccountBannerType.UPDATE_MOP -> ModifierComposable.showInactiveAccountBanner()
                    else -> {}
                }
            }
            item {
                StartStopParkingConfirmation(state, callbacks, null)
            }
        }
        ConfirmButtonAndPrice(
            state = state,
            callbacks = callbacks,
            onPriceClick = { sheetEventState.value = RallyBottomSheetEvent.VISIBLE },
            modifier = Modifier,
        )
    }
}
