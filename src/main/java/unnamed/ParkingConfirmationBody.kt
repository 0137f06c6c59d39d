package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.Footer
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingSpotSelection
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.StickerNote
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The set confirmation page's body (declared nowhere; ParkingConfirmationScreen calls it), written
 * from the state it shows and the page's parts in the tree, in the start/stop confirmation's layout
 * (StartStopConfirmationContent, StartStopParkingConfirmation): the subtitle, the account banner,
 * the same-vehicle banner, the list (area, area-specific info, spot, time, vehicle, account), the
 * note, then the set flow's footer (ConfirmationFooter.kt: the price, the Hamburg notice, the
 * start button, disabled while the page is not resumed). The
 * area-specific info sheet shows while the state's sheet state is Visible.
 */
@Composable
fun ParkingConfirmationBody(
    state: ParkingConfirmationState,
    now: Long,
    callbacks: ParkingConfirmationCallbacks,
    modifier: Modifier?,
) {
    val context = LocalContext.current
    val icons = LocalIcons.current
    val details = state.parkingDetails
    val areaSection = details.areaSection
    Surface(modifier = (modifier ?: Modifier).testTag("ParkingConfirmation_Surface")) {
        Column {
            LazyColumn(modifier = Modifier.weight(1f)) {
                if (state.shouldShowHeader) {
                    item {
                        SubtitleText(stringRes(R.string.parking_confirmation_subtitle))
                    }
                }
                item {
                    // Banner types other than ADD_MOP and UPDATE_MOP render nothing.
                    when (state.accountBannerType) {
                        AccountBannerType.ADD_MOP -> ModifierComposable.showAccountNoMopBanner()
                        AccountBannerType.UPDATE_MOP -> ModifierComposable.showInactiveAccountBanner()
                        else -> {}
                    }
                }
                if (state.anyBlockingSimultaneousParkingAreaOnSameVehicle ||
                    state.simultaneousOperatorTotalCapacityForSameVehicleGtZero
                ) {
                    // The same vehicle already parks (here or beyond the operator's limit): its
                    // button changes the vehicle.
                    item {
                        ModifierComposable.showSameVehicleParkingExistsBanner(callbacks.onChangeVehicle)
                    }
                }
                item {
                    // The area: its number and name; a tap opens the area information.
                    val header = areaSection.header
                    val areaItem = RallyListItem.Standard(
                        icon = icons.parkingPIcon,
                        title = RallyListItem.Title.Text(header.areaNumber),
                        subtitle = header.areaName.takeIf { it.isNotEmpty() }
                            ?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                        onClick = callbacks.onAreaClick,
                    )

                    // The area-specific info, only when the area shows information; a tap shows
                    // its sheet.
                    val areaSpecificItem = if (areaSection.areaSpecificInfo.stickerNote is StickerNote.AreaInfo) {
                        RallyListItem.Standard(
                            icon = icons.importantIcon,
                            title = RallyListItem.Title.Text(stringRes(R.string.important_information_title)),
                            onClick = callbacks.onAreaSpecificInfoClick,
                        )
                    } else {
                        null
                    }

                    // The spot: the chosen one, or a row that asks for one when the area needs it.
                    val spotItem = when (val spot = areaSection.spotSelection) {
                        is ParkingSpotSelection.Selected -> RallyListItem.Standard(
                            icon = icons.parkingPInSquareIcon,
                            title = RallyListItem.Title.Text(spot.spotName),
                            onClick = callbacks.onSpotsClick,
                        )
                        ParkingSpotSelection.Missing -> RallyListItem.Standard(
                            icon = icons.parkingPInSquareIcon,
                            title = RallyListItem.Title.Text(
                                stringRes(R.string.spot_selection_title),
                                RallyListItem.Status.PRIMARY,
                            ),
                            onClick = callbacks.onSpotsClick,
                        )
                        ParkingSpotSelection.NotRequired -> null
                    }

                    // The time: the duration with its end; a tap goes back to the time selection.
                    val timeItem = RallyListItem.Standard(
                        icon = icons.timeIcon,
                        title = RallyListItem.Title.Text(details.duration.toTimeComponents().format(context, false)),
                        subtitle = RallyListItem.Subtitle.Lines(
                            persistentListOf(
                                stringResource(
                                    R.string.end_time,
                                    DateLabelFormatter.formatDateLabel(context, details.endTime, now, true),
                                ),
                            ),
                        ),
                        onClick = callbacks.onDurationClick,
                    )

                    // The vehicle: its plate, then its nickname and make and model; a tap changes it.
                    val vehicle = state.vehicleSection
                    val vehicleLines = listOfNotNull(
                        vehicle.nickName,
                        listOfNotNull(vehicle.make, vehicle.model).joinToString(" ").takeIf { it.isNotEmpty() },
                        details.verificationText,
                    )
                    val vehicleItem = RallyListItem.Standard(
                        icon = icons.carIcon,
                        title = RallyListItem.Title.Text(vehicle.licenseNumber),
                        subtitle = vehicleLines.takeIf { it.isNotEmpty() }
                            ?.let { RallyListItem.Subtitle.Lines(it.toImmutableList()) },
                        onClick = if (vehicle.canChangeVehicle) callbacks.onChangeVehicle else null,
                    )

                    // The account: its payment method, or a row that adds one; a business account
                    // with no payment method opens the account selection.
                    val accountItem = when (val account = details.accountListItem) {
                        is AccountUiState.ListItemTypeAccount ->
                            PaymentListItemFactory.buildListItem(account.state, callbacks.onAccountClick)
                        is AccountUiState.ListItemTypeMop -> RallyListItem.Standard(
                            icon = icons.userIcon,
                            title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_private)),
                            subtitle = RallyListItem.Subtitle.Lines(
                                persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                            ),
                            onClick = if (account.addMop) callbacks.onAddMopClick else callbacks.onAccountClick,
                        )
                        AccountUiState.ListItemTypeUnknown -> RallyListItem.Standard(
                            icon = icons.b2BIcon,
                            title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_business)),
                            subtitle = RallyListItem.Subtitle.Lines(
                                persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                            ),
                            onClick = callbacks.onAccountClick,
                        )
                    }

                    RallyList(
                        items = listOfNotNull(
                            areaItem,
                            areaSpecificItem,
                            spotItem,
                            timeItem,
                            vehicleItem,
                            accountItem,
                        ).toImmutableList(),
                    )
                }
                // The note, only when the account needs one; a tap opens the note editor with the
                // note written so far.
                details.parkingNote?.let { note ->
                    item {
                        val noteText = (note as? PaymentNote.Filled)?.note
                        NoteListItem(
                            text = noteText,
                            onNoteClick = { callbacks.onParkingNoteClick(noteText.orEmpty()) },
                            modifier = Modifier,
                        )
                    }
                }
            }
            // The set flow's footer: the price the server gives for the picked time (the price
            // handler's state) and the start button.
            Footer(
                footerState = FooterState(
                    isCharging = false,
                    isCarpool = false,
                    spainPricingState = null,
                    priceBlockState = state.priceStatus,
                    isFreeArea = state.isFreeParking,
                    showServiceFee = state.paymentSection.isActiveAccount,
                    shouldShowHamburgMessage = state.isHamburgMessageVisible,
                    shouldShowBrazeCard = state.brazeCardState.contentCard != null,
                    brazeCardState = state.brazeCardState,
                    isFranceMarket = state.isFrenchUser,
                    continueButtonState = state.continueButtonState,
                ),
                onPriceDetails = { callbacks.onPriceDetailsClick() },
                onConfirm = callbacks.onStartClick,
                onBrazeCardVisible = {},
                onBrazeCardClick = {},
                modifier = ComposeCalls.padding(Modifier, 16f),
            )
        }
    }
    AreaSpecificInfoSheet(
        state = areaSection.areaSpecificInfo.sheetState,
        onDismissRequest = callbacks.onAreaSpecificInfoDismiss,
    )
}
