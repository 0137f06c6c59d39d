package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountUiState
import unnamed.LocalAppTypography
import unnamed.LocalIcons
import unnamed.ModifierComposable
import unnamed.NoteListItem
import unnamed.PaymentListItemFactory
import unnamed.PaymentNote
import unnamed.SubtitleText
import unnamed.TapAccessConfirmationCallbacks
import unnamed.TopBar
import unnamed.stringRes

/**
 * Keeps the continue button disabled while the page's lifecycle is below RESUMED (as the start/stop
 * page's button does): buttonClicked is true whenever the page is not resumed (the page's own
 * CheckedStateSync).
 */
suspend fun ConfirmButtonAndPriceEffect(lifecycleOwner: LifecycleOwner, buttonClicked: MutableState<Boolean>) {
    CheckedStateSync(lifecycleOwner, buttonClicked).collectCheckedState()
}

/**
 * The tap access confirmation page's content, as its compiled form (unnamed/TapAccessConfirmationContent.java)
 * lays it out: the top bar closing the flow, a weighted list with 16dp padding and spacing, then the
 * continue button. The list's rows are written from the page's state and actions, in the order of
 * the compiled list (TapAccessParkingConfirmationContent2, in src/outside): the instructions, the free spaces, the
 * area, the account banner, the vehicle and the account, the price details, then the note.
 * The price details row opens the parking sheet; the account banner's add opens the upsell sheet's
 * payment method.
 */
@Composable
fun TapAccessConfirmationContent(
    modifier: Modifier,
    actions: TapAccessConfirmationCallbacks,
    state: TapAccessParkingConfirmationState,
    upsellSheet: MutableState<RallyBottomSheetEvent>,
    parkingSheetState: MutableState<RallyBottomSheetEvent>,
) {
    val icons = LocalIcons.current
    // A failed start shows its message in the parking sheet.
    LaunchedEffect(state.parkingState.startParkingState) {
        if (state.parkingState.startParkingState is TapAccessParkingState.StartParkingState.Failed) {
            parkingSheetState.value = RallyBottomSheetEvent.VISIBLE
        }
    }
    Column(modifier = modifier.fillMaxWidth()) {
        TopBar(onClose = actions.dismissAction)
        LazyColumn(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item {
                // The way through the barrier: drive to the entrance, open it with the app, exit with the app.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SubtitleText(stringRes(R.string.parking_barrier_instructions))
                    Text(stringRes(R.string.parking_barrier_instructions_drive_to_entrance), style = LocalAppTypography.current.bodyMedium)
                    Text(stringResource(R.string.parking_barrier_instructions_open_barrier, state.appName), style = LocalAppTypography.current.bodyMedium)
                    Text(stringResource(R.string.parking_barrier_instructions_exit_barrier, state.appName), style = LocalAppTypography.current.bodyMedium)
                }
            }
            // The garage's free spaces, when it gives them; none left says so.
            state.availableSpots?.let { spots ->
                if (spots <= 0) {
                    item {
                        Text(stringRes(R.string.parking_barrier_no_spots_available), style = LocalAppTypography.current.bodyMedium)
                    }
                }
            }
            item {
                // Banner types other than ADD_MOP and UPDATE_MOP render nothing.
                when (state.accountBanner) {
                    TapAccessParkingConfirmationState.AccountBannerType.ADD_MOP -> ModifierComposable.showAccountNoMopBanner()
                    TapAccessParkingConfirmationState.AccountBannerType.UPDATE_MOP -> ModifierComposable.showInactiveAccountBanner()
                    else -> {}
                }
            }
            item {
                // The area: its number and name; a tap opens its information page.
                val areaItem = RallyListItem.Standard(
                    icon = icons.barrierIcon,
                    title = RallyListItem.Title.Text(state.parkingAreaNumber),
                    subtitle = RallyListItem.Subtitle.Lines(persistentListOf(state.parkingAreaName)),
                    onClick = actions.onAreaInfo,
                )
                // The vehicle: its plate and nickname; a tap changes it.
                val vehicleItem = RallyListItem.Standard(
                    icon = icons.carIcon,
                    title = RallyListItem.Title.Text(state.selectedVehicleLpn),
                    subtitle = state.selectedVehicleNickname.takeIf { it.isNotEmpty() }
                        ?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                    onClick = actions.onVehicle,
                )
                // The account: its payment method, or a row that adds one.
                val accountItem = when (val account = state.accountState) {
                    is AccountUiState.ListItemTypeAccount ->
                        PaymentListItemFactory.buildListItem(account.state, actions.onAccountSelected)
                    is AccountUiState.ListItemTypeMop -> RallyListItem.Standard(
                        icon = icons.userIcon,
                        title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_private)),
                        subtitle = RallyListItem.Subtitle.Lines(
                            persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                        ),
                        onClick = if (account.addMop) actions.onAddMopSelected else actions.onAccountSelected,
                    )
                    AccountUiState.ListItemTypeUnknown -> RallyListItem.Standard(
                        icon = icons.b2BIcon,
                        title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_business)),
                        subtitle = RallyListItem.Subtitle.Lines(
                            persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                        ),
                        onClick = actions.onAccountSelected,
                    )
                }
                // The price details (the transaction fee shown before the start); a tap opens the parking sheet.
                val priceItem = if (state.showTransactionFeeBeforeStart) {
                    RallyListItem.Standard(
                        icon = icons.coinsIcon,
                        title = RallyListItem.Title.Text(stringRes(R.string.parking_barrier_price_details), RallyListItem.Status.PRIMARY),
                        onClick = { parkingSheetState.value = RallyBottomSheetEvent.VISIBLE },
                    )
                } else {
                    null
                }
                RallyList(items = listOfNotNull(areaItem, vehicleItem, accountItem, priceItem).toImmutableList())
            }
            // The price information: the garage's tariff applies; the disclaimer opens the upsell sheet.
            item {
                Text(stringRes(R.string.parking_barrier_tariff_banner_info), style = LocalAppTypography.current.bodyMedium)
            }
            if (state.hasDisclaimerToShow && state.shouldShowTapAccessDisclaimer) {
                item {
                    RallyList(
                        items = persistentListOf(
                            RallyListItem.Standard(
                                icon = icons.infoIcon,
                                title = RallyListItem.Title.Text(stringRes(R.string.parking_barrier_read_more), RallyListItem.Status.PRIMARY),
                                onClick = { upsellSheet.value = RallyBottomSheetEvent.VISIBLE },
                            ),
                        ),
                    )
                }
            }
            // The note, only when the account needs one; a tap opens the note editor.
            state.parkingNote?.let { note ->
                item {
                    NoteListItem(
                        text = (note as? PaymentNote.Filled)?.note,
                        onNoteClick = actions.onNote,
                        modifier = Modifier,
                    )
                }
            }
        }
        ConfirmButtonAndPrice(
            state = state,
            onBack = { parkingSheetState.value = RallyBottomSheetEvent.VISIBLE },
            onContinue = actions.onStartParking,
        )
    }
}

/**
 * The upsell sheet: the tap access disclaimer of the area's country (the garage's own tariff and
 * the app's service fee).
 */
@Composable
fun UpsellSheetContent(
    state: TapAccessParkingConfirmationState,
    sheetState: MutableState<RallyBottomSheetEvent>,
) {
    SheetText(
        title = stringRes(R.string.parking_barrier_read_more),
        body = stringResource(R.string.parking_barrier_service_fee_details),
        onClose = { sheetState.value = RallyBottomSheetEvent.HIDDEN },
    )
}

/**
 * The parking sheet: a failed start's message, else the price details (the garage's tariff and the
 * service fee); its close hides it, and after a failure its button tries the start again.
 */
@Composable
fun ParkingSheetContent(
    state: TapAccessParkingConfirmationState,
    actions: TapAccessConfirmationCallbacks,
    sheetState: MutableState<RallyBottomSheetEvent>,
) {
    val failed = state.parkingState.startParkingState as? TapAccessParkingState.StartParkingState.Failed
    if (failed != null) {
        SheetText(
            title = stringRes(R.string.parking_barrier_area_cannot_be_entered),
            body = failed.message,
            onClose = {
                sheetState.value = RallyBottomSheetEvent.HIDDEN
                actions.onStartParking()
            },
            closeLabel = stringRes(R.string.parking_barrier_start_parking_button),
        )
    } else {
        SheetText(
            title = stringRes(R.string.parking_barrier_price_details),
            body = stringResource(R.string.parking_barrier_service_fee_details),
            onClose = { sheetState.value = RallyBottomSheetEvent.HIDDEN },
        )
    }
}

@Composable
private fun SheetText(title: String, body: String, onClose: () -> Unit, closeLabel: String? = null) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(text = title, style = LocalAppTypography.current.titleSmall)
        Text(text = body, style = LocalAppTypography.current.bodyMedium)
        androidx.compose.material3.TextButton(onClick = onClose) {
            Text(closeLabel ?: stringRes(R.string.close))
        }
    }
}
