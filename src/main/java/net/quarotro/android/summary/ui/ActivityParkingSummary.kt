/*
 * Shows the summary of a parking session as a Compose screen driven by
 * ActivityParkingSummaryViewModel. On first composition the screen asks the view model to load the
 * summary, and each new uiState is passed back to the view model for feedback.
 * ActivityParkingSummaryScaffold places the top bar and ParkingSummaryContent. That content
 * branches on the summary result: a spinner while loading, the detail list with action buttons and
 * price sheet on success, or an error sheet on failure. Overlays for notes, email entry, alerts
 * and email errors sit above the scaffold and are switched on by fields of uiState or by state
 * local to the screen.
 */
package net.quarotro.android.summary.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.android.summary.repository.declaration.model.PriceType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountItem
import unnamed.ParkingSummary
import unnamed.ParkingSummaryActions
import unnamed.PaymentDeviceView
import unnamed.formatPrice
import net.quarotro.rally.components.list.RallyList
import unnamed.CarDetails
import unnamed.ChargingSummaryAction
import unnamed.LoadingIndicator
import unnamed.AppStartedEvent
import unnamed.PaymentListItemFactory
import unnamed.accountListItem
import unnamed.format
import unnamed.toTimeComponents
import unnamed.MessageSheetWithCloseButton
import unnamed.ParkingTypeSets
import unnamed.parkingSpaceSectionItem
import unnamed.LocalIcons
import unnamed.OperationResult
import unnamed.ParkingArea2
import unnamed.ParkingUserId
import unnamed.PriceDetailsBottomSheet
import unnamed.PriceFormatting
import unnamed.PriceLine
import unnamed.ShowBottomSheet
import unnamed.SnackbarState
import unnamed.SummaryAnimatedVisibilityContent
import unnamed.TimeRange
import unnamed.TopBar
import unnamed.TopBarConfig

private val sampleParkingUser = ParkingUserId(1L)

private val sampleCar = CarDetails(null, "US", "AB 1234")

private val sampleParkingArea = ParkingArea2(1L, "Parking Area 1", "Signage number", ParkingAreaType.EVC, "B012C", null, null)

/**
 * The two values differ by 10,000,000, which ParkingSummaryList turns into the elapsed-time text.
 */
private val sampleTime = TimeRange(1739952120000, 1739962120000)

/**
 * Neither line has a formattedValue and there is no DISCOUNT line, so ParkingSummaryList would
 * build the service-fee subtitle from formatPrice(10.0, currency, "--").
 */
private val sampleCosts = listOf(
    PriceLine(type = PriceType.TOTAL_COST, description = "Total Cost", value = 100.0, formattedValue = null),
    PriceLine(type = PriceType.SERVICE_FEE, description = "Service Fee", value = 10.0, formattedValue = null),
)

private const val sampleCurrency = "USD"

private val sampleActions = listOf(
    ChargingSummaryAction(type = ActionType.NOTE, details = null, note = null),
    ChargingSummaryAction(type = ActionType.NEED_HELP, details = null, note = null),
    ChargingSummaryAction(type = ActionType.EMAIL, details = null, note = null),
)

val initialIndex = 0

@Composable
fun ActivityParkingSummaryScreen(
    uiState: ActivityParkingSummaryViewModel.UiState,
    activeParking: AccountItem?,
    screenInteractionState: ActivityParkingSummaryViewModel,
    onBackClick: (Boolean) -> Unit,
    onLaunchChatBot: () -> Unit,
    onParkingNoteClick: (parkingId: Long, note: String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable with SnackbarState.saver lets the note overlay state survive activity
    // recreation, unlike the error-sheet flag below.
    val snackbarHostState = rememberSaveable(saver = SnackbarState.saver) { SnackbarState() }
    // The uiState effect reads launchChatBotState.value, so it always gets the latest callback
    // without restarting when the caller passes a new lambda.
    val launchChatBotState = rememberUpdatedState(onLaunchChatBot)
    // Plain remember, so after recreation the error sheet starts hidden until onError sets it
    // again.
    val isErrorSheetVisible = remember { mutableStateOf(value = false) }

    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        screenInteractionState.parkingSummaryLoadEffect()
    }

    // Restarts whenever uiState changes, cancelling any run still in progress; feedbackWasSeen is
    // called only when giveFeedback reports that the alert was seen.
    LaunchedEffect(key1 = uiState) {
        val alertWasSeen = screenInteractionState.giveFeedback(uiState, snackbarHostState, launchChatBotState.value)

        if (alertWasSeen) {
            screenInteractionState.feedbackWasSeen()
        }
    }

    // The error sheet is opened by onError from the content and closed only by this dismiss
    // callback.
    ShowBottomSheet(
        if (isErrorSheetVisible.value) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        { isErrorSheetVisible.value = false },
    )

    Box(modifier = modifier) {
        Column {
            // The scaffold is wrapped so the overlays below can be aligned to the bottom of the
            // same Box.
            ActivityParkingSummaryScaffold(
                uiState = uiState,
                activeParking = activeParking,
                onBackClick = { screenInteractionState.onBackClick(onBackClick) },
                onActionClick = { action ->
                    ParkingSummaryActionHandler(uiState, screenInteractionState, onParkingNoteClick, snackbarHostState)(action)
                },
                onError = { isErrorSheetVisible.value = true },
            )
        }

        // The note sheet stays in the tree so the exit slide runs when the sheet goes away.
        AnimatedVisibility(
            visible = snackbarHostState.isVisible(),
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
            content = {
                with(SummaryAnimatedVisibilityContent(uiState, snackbarHostState, screenInteractionState)) { AnimatedContent() }
            },
        )

        // The email overlay is hidden while the note overlay is showing, so the two bottom
        // overlays never appear together.
        AnimatedVisibility(
            visible = uiState.emailReceiptState.isDialogVisible && !snackbarHostState.isVisible(),
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
            content = { ActivityParkingSummaryEmailContent(uiState, screenInteractionState)(this) },
        )
    }

    // Alert is composed here a second time, outside the animated box, so a message in
    // uiState.uiAlertState is shown whether or not the bottom alert is visible.
    Alert(uiState, screenInteractionState)
    // Composed after the Box so its sheet is drawn independently of the overlays above.
    EmailReceiptError(uiState, screenInteractionState)
}

@Composable
fun Alert(uiState: ActivityParkingSummaryViewModel.UiState, model: ActivityParkingSummaryViewModel) {
    // When uiState.uiAlertState is null nothing is drawn.
    uiState.uiAlertState?.let { message ->
        val heading = message.title
        val description = message.message
        // Closing the alert calls onRetry on the view model; there is no separate dismiss path.
        MessageSheetWithCloseButton(
            title = heading,
            text = description,
            closeButtonText = stringResource(R.string.generic_ok),
            onCloseClick = model::onRetry,
        )
    }
}

@Composable
fun EmailReceiptError(uiState: ActivityParkingSummaryViewModel.UiState, model: ActivityParkingSummaryViewModel) {
    // Visibility comes straight from uiState.emailReceiptState.isError; dismissing asks the view model to clear the
    // error rather than hiding the sheet locally.
    val event = if (uiState.emailReceiptState.isError) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN
    ShowBottomSheet(event, model::onBack)
}

@Composable
fun ParkingSummaryContent(
    uiState: ActivityParkingSummaryViewModel.UiState,
    moreInfoSheetState: RallyBottomSheetEvent,
    errorItem: RallyListItem?,
    onMoreInfoClick: () -> Unit,
    onMoreInfoDismiss: () -> Unit,
    onActionClick: (ChargingSummaryAction) -> Unit,
    onError: () -> Unit,
) {
    // Copied into a local so the when branches below can smart-cast it.
    val summary = uiState.summary
    when (summary) {
        is OperationResult.Pending.Loading -> {
            LoadingIndicator()
        }
        is OperationResult.Success -> {
            val parkingSummary = summary.value
            // paymentViewData is passed as car and carNickName as tariff.
            ParkingSummaryList(
                parkingSummary = parkingSummary,
                car = uiState.paymentViewData,
                tariff = uiState.carNickName,
                errorItem = errorItem,
                onMoreInfoClick = onMoreInfoClick,
            )
            with(parkingSummary) {
                // Actions come from the summary itself; a note with no value is shown as "N/A".
                ParkingSummaryActions.ParkingActionsContent(actions = actions.toImmutableList(), showNote = uiState.isParkingNoteEnabled, defaultParkingNoteValue = "N/A", onActionClick = onActionClick)
                val moreInfo = priceDetails
                if (moreInfo != null) {
                    // A summary counts as a ticket when its license number is the literal "TICKET"
                    // or its area type is TICKET_TAKEOVER.
                    val isTicket = car.licenseNumber == "TICKET" || parkingArea.areaType == ParkingAreaType.TICKET_TAKEOVER
                    // Unknown or missing parking types count as UNKNOWN
                    val supportsEmailReceipt = isTicket || ParkingTypeSets.timeBasedParkingTypes.contains(
                        try {
                            // A null parkingType throws NullPointerException at !!, and an
                            // unmatched name makes valueOf throw IllegalArgumentException; the
                            // catch handles both.
                            ParkingType.valueOf(parkingType!!)
                        } catch (exception: Throwable) {
                            ParkingType.UNKNOWN
                        },
                    )

                    // The price sheet exists only when priceDetails is present.
                    // longerSeniorDiscountSetting receives the email-receipt check combined with a
                    // US country code, compared without regard to case: "us" with a time-based
                    // parking type gives true, while "CA" gives false.
                    PriceDetailsBottomSheet(
                        sheetState = moreInfoSheetState,
                        priceDetails = moreInfo,
                        /*  Only showing email button for USA at this moment */
                        longerSeniorDiscountSetting = supportsEmailReceipt && car.countryCode.equals("US", ignoreCase = true),
                        onDismissRequest = onMoreInfoDismiss,
                    )
                }

                // The email button is shown only when the summary's action list has an EMAIL
                // entry; it turns to loading while uiState.emailReceiptState.isLoading is true.
                if (actions.any { it.type == ActionType.EMAIL }) {
                    Spacer(Modifier.height(16.dp))
                    val emailLabel = stringResource(id = R.string.parking_summary_add_email)
                    val emailButtonState = if (uiState.emailReceiptState.isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED
                    PrimaryButton(
                        text = emailLabel,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                        onClick = { onActionClick(ChargingSummaryAction(type = ActionType.EMAIL, details = null, note = null)) },
                        state = emailButtonState,
                    )
                }
            }
        }
        is OperationResult.Error -> {
            // Handled in bottom sheet handler.
            onError()
        }
        else -> error("this should not happen: $summary")
    }
}

@Composable
fun ParkingSummaryList(
    parkingSummary: ParkingSummary,
    car: PaymentDeviceView?,
    tariff: String?,
    errorItem: RallyListItem?,
    onMoreInfoClick: () -> Unit,
) {
    val carDetails = parkingSummary.car
    // CompositionLocals cannot be read inside remember's calculation block, so the icon is read
    // here first.
    val carIcon = LocalIcons.current.carIcon
    // Keyed on the car details and the tariff, so a change in either rebuilds this item.
    val carItem = remember(carDetails, tariff) {
        RallyListItem.Standard(icon = carIcon, title = RallyListItem.Title.Text(carDetails.licenseNumber, null), subtitle = tariff?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) })
    }

    val zone = parkingSummary.parkingArea
    val zoneItem = RallyListItem.Standard(
        icon = LocalIcons.current.parkingPIcon,
        title = RallyListItem.Title.Text(zone.areaId ?: zone.id.toString(), null),
        subtitle = RallyListItem.Subtitle.Lines(persistentListOf(zone.areaName)),
    )
    // Null when there is no parking spot number; the null is then dropped when the list is built.
    val zoneAddressItem = zone.parkingSpotNumber?.let { parkingSpaceSectionItem(it) }

    val time = parkingSummary.time
    val timeIcon = LocalIcons.current.timeIcon
    val context = LocalContext.current
    // Falls back to a zero duration when the formatted one is blank (TimeComponents.format already
    // reads less than a minute as 0 minutes)
    val elapsedTime = (time.endDate - time.startDate).toTimeComponents().format(context, false).takeIf { it.isNotBlank() } ?: buildString {
        append(0)
        append(" " + context.getString(R.string.time_utils_units_minutes_full_plural))
    }
    // Both formatted endpoints are recomputed only when time changes.
    val timeRange = remember(time) { AppStartedEvent.formatTime(time.startDate, context) to AppStartedEvent.formatTime(time.endDate, context) }
    // elapsedTime is derived from time, so keying on time keeps the text captured in this lambda
    // in step with it.
    val timeItem = remember(time) {
        RallyListItem.Custom(icon = timeIcon, content = {
            Text(text = "${timeRange.first} - ${timeRange.second} ($elapsedTime)")
        })
    }

    // Null when uiState has no payment data; the list then uses errorItem in this slot.
    val paymentItem = car?.let { PaymentListItemFactory.buildListItem(it) }

    val moreInfo = parkingSummary.priceDetails
    val priceItem = if (moreInfo == null) {
        null
    } else {
        val prices = moreInfo.priceLines
        val priceIcon = LocalIcons.current.coinsIcon
        val priceActionIcon = LocalIcons.current.infoIcon
        // Any DISCOUNT line switches to the text without an amount. Otherwise the service fee's
        // formattedValue is used, or formatPrice of its value with "--" as fallback; when no
        // SERVICE_FEE line exists, null is passed as the value.
        val priceDescription = if (prices.any { it.type == PriceType.DISCOUNT }) {
            stringResource(R.string.activity_summary_price_details_incl_service_fee_text_without_amount)
        } else {
            val serviceFee = prices.firstOrNull { it.type == PriceType.SERVICE_FEE }
            val serviceFeeText = serviceFee?.formattedValue ?: formatPrice(serviceFee?.value, moreInfo.currency, "--")
            stringResource(R.string.activity_summary_price_details_incl_service_fee_text, serviceFeeText)
        }
        // Keyed only on moreInfo; the description, icons and click callback are captured when the
        // item is first built.
        remember(moreInfo) {
            RallyListItem.Standard(
                icon = priceIcon,
                title = RallyListItem.Title.Text(PriceFormatting.formatTotalCost(moreInfo), null),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(priceDescription)),
                trailing = { Icon(painterResource(priceActionIcon), contentDescription = null) },
                onClick = { onMoreInfoClick() },
            )
        }
    }

    // Order is car, zone, optional spot, time, payment (or the error item), then price;
    // listOfNotNull drops each absent entry, errorItem included.
    RallyList(
        (
            listOfNotNull(
                carItem,
                *listOfNotNull(zoneItem, zoneAddressItem).toTypedArray(),
                timeItem,
                paymentItem ?: errorItem,
                priceItem,
            )).toImmutableList(),
        Modifier.padding(16.dp),
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ActivityParkingSummaryScaffold(
    uiState: ActivityParkingSummaryViewModel.UiState,
    activeParking: AccountItem?,
    onBackClick: () -> Unit,
    onActionClick: (ChargingSummaryAction) -> Unit,
    onError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Connected to the Scaffold through nestedScroll, so scrolling the content collapses the top
    // bar until it is fully hidden.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // This scaffold owns the price-sheet state; ParkingSummaryContent receives only its value plus
    // the two callbacks that change it.
    val moreInfoSheetState = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                scrollBehavior = scrollBehavior,
                config = TopBarConfig.Text(stringResource(R.string.activity_summary_toolbar_title)),
                showBackArrow = true,
                onBackClick = onBackClick
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            ParkingSummaryContent(
                uiState = uiState,
                moreInfoSheetState = moreInfoSheetState.value,
                errorItem = accountListItem(activeParking),
                onMoreInfoClick = { moreInfoSheetState.value = RallyBottomSheetEvent.VISIBLE },
                onMoreInfoDismiss = { moreInfoSheetState.value = RallyBottomSheetEvent.HIDDEN },
                onActionClick = onActionClick,
                onError = onError,
            )
        }
    }
}
