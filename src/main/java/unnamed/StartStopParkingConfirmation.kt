package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The start/stop confirmation's list body, an item of StartStopConfirmationContent between the
 * account banner and the price (its call survives as the compiled item StartStopConfirmationItem,
 * src/outside). Its own compiled form is lost; its rows are written from the callbacks only it
 * reads (ParkingStartStopActions) and the state's fields, in the order of the set flow's sibling
 * list (SelectionSection): the same-vehicle banner, then the area, its specific info, the time,
 * the vehicle, the account and the price details, then the note.
 */
@Composable
internal fun StartStopParkingConfirmation(
    state: StartStopParkingConfirmationState,
    callbacks: ChargingScreenCallbacks,
    modifier: Modifier? = null,
) {
    val context = LocalContext.current
    val icons = LocalIcons.current
    Column(modifier = modifier ?: Modifier) {
        // The same-vehicle banner, as its compiled lazy item SameVehicleBannerItem draws it: keyed
        // on the flag and the plate, it reports the banner as seen (onRefresh) each time it shows,
        // and its button changes the vehicle.
        val sameVehicle = remember(state.isAlreadyParking, state.lpn.licenseNumber) { state.isAlreadyParking }
        LaunchedEffect(sameVehicle, state.lpn.licenseNumber) {
            if (sameVehicle) {
                callbacks.onRefresh()
            }
        }
        if (sameVehicle) {
            ModifierComposable.showSameVehicleParkingExistsBanner(callbacks.onResume)
        }

        // The area: its number and name; a tap opens the area information (onSelectTime tracks
        // the tap, then passes the area id on).
        val area = state.displayParkingAreaInfo
        @Suppress("UNCHECKED_CAST")
        val onAreaInfo = callbacks.onSelectTime as (Long) -> Unit
        val areaItem = RallyListItem.Standard(
            icon = icons.parkingPIcon,
            title = RallyListItem.Title.Text(area.displayId),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(area.name)),
            onClick = { onAreaInfo(area.areaId) },
        )

        // The area-specific info, only when the area has a pop-up message; a tap shows its sheet.
        val areaSpecificItem = if (state.componentDataSource.key.isNotEmpty()) {
            RallyListItem.Standard(
                icon = icons.importantIcon,
                title = RallyListItem.Title.Text(stringRes(R.string.important_information_title)),
                onClick = callbacks.onPause,
            )
        } else {
            null
        }

        // The time: no end time, or the duration with its end; a tap opens the time selection.
        val timeItem = when (val timeSpec = state.timeSpec) {
            DurationSpec.NoTime -> RallyListItem.Standard(
                icon = icons.timeIcon,
                title = RallyListItem.Title.Text(stringRes(R.string.end_time_picker_title)),
                onClick = callbacks.primaryAction(),
            )
            is DurationSpec.WithTime -> RallyListItem.Standard(
                icon = icons.timeIcon,
                title = RallyListItem.Title.Text(timeSpec.duration.toTimeComponents().format(context, false)),
                subtitle = RallyListItem.Subtitle.Lines(
                    persistentListOf(
                        // The state's own now: the end time less the duration left.
                        stringResource(
                            R.string.end_time,
                            DateLabelFormatter.formatDateLabel(context, timeSpec.endTime, timeSpec.endTime - timeSpec.duration, true),
                        ),
                    ),
                ),
                onClick = callbacks.primaryAction(),
            )
        }

        // The vehicle: its plate, then its nickname and make and model; a tap changes it.
        val vehicle = state.lpn
        val vehicleLines = listOfNotNull(
            vehicle.nickname,
            listOfNotNull(vehicle.make, vehicle.model).joinToString(" ").takeIf { it.isNotEmpty() },
        )
        val vehicleItem = RallyListItem.Standard(
            icon = icons.carIcon,
            title = RallyListItem.Title.Text(vehicle.licenseNumber),
            subtitle = vehicleLines.takeIf { it.isNotEmpty() }?.let { RallyListItem.Subtitle.Lines(it.toImmutableList()) },
            onClick = callbacks.onResume,
        )

        // The account: its payment method, or a row that adds one; a business account with no
        // payment method opens the account selection as the payment method row does.
        val accountItem = when (val account = state.accountListItemState) {
            is AccountUiState.ListItemTypeAccount ->
                PaymentListItemFactory.buildListItem(account.state, callbacks.onAccountSelected)
            is AccountUiState.ListItemTypeMop -> RallyListItem.Standard(
                icon = icons.userIcon,
                title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_private)),
                subtitle = RallyListItem.Subtitle.Lines(
                    persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                ),
                onClick = if (account.addMop) callbacks.onStart else callbacks.onAccountSelected,
            )
            AccountUiState.ListItemTypeUnknown -> RallyListItem.Standard(
                icon = icons.b2BIcon,
                title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_business)),
                subtitle = RallyListItem.Subtitle.Lines(
                    persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                ),
                onClick = callbacks.onAccountSelected,
            )
        }

        // The price details, only with a price breakdown; a tap opens them.
        val priceDetailsItem = state.breakDown?.let {
            RallyListItem.Standard(
                icon = icons.coinsIcon,
                title = RallyListItem.Title.Text(
                    stringRes(R.string.parking_start_stop_confirmation_price_details_text),
                    RallyListItem.Status.PRIMARY,
                ),
                onClick = callbacks.onStop,
            )
        }

        RallyList(
            items = listOfNotNull(
                areaItem,
                areaSpecificItem,
                timeItem,
                vehicleItem,
                accountItem,
                priceDetailsItem,
            ).toImmutableList(),
        )

        // The note, only when the account needs one; a tap opens the note editor with the
        // note written so far.
        state.displayNoteFlag?.let { note ->
            val noteText = (note as? PaymentNote.Filled)?.note
            @Suppress("UNCHECKED_CAST")
            val onNote = callbacks.onSelectDuration as (String) -> Unit
            NoteListItem(
                text = noteText,
                onNoteClick = { onNote(noteText.orEmpty()) },
                modifier = Modifier,
            )
        }
    }
}
