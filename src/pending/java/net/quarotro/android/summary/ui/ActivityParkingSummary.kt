package net.quarotro.android.summary.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.android.summary.repository.declaration.model.PriceType
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.list.RallyListItem
import unnamed.av4
import unnamed.bgj
import unnamed.c1j
import unnamed.cff
import unnamed.cve
import unnamed.dq9
import unnamed.iia
import unnamed.itd
import unnamed.jte
import unnamed.ljd
import unnamed.lp7
import unnamed.msd
import unnamed.nhh
import unnamed.nlf
import unnamed.o1j
import unnamed.oh9
import unnamed.ow4
import unnamed.q8
import unnamed.q89
import unnamed.qsd
import unnamed.rf
import unnamed.rxd
import unnamed.t7i
import unnamed.t8h
import unnamed.tfg
import unnamed.u3e
import unnamed.up
import unnamed.v7i
import unnamed.vcd
import unnamed.vd7
import unnamed.wwa
import unnamed.y0i
import unnamed.y43
import unnamed.y6j
import unnamed.zue

private val sampleParkingUser = itd(1L)

private val sampleCar = y43(null, "US", "AB 1234")

private val sampleParkingArea = ljd(1L, "Parking Area 1", "Signage number", ParkingAreaType.EVC, "B012C", null, null)

private val sampleTime = c1j(1739952120000, 1739962120000)

private val sampleCosts = listOf(
    zue(type = PriceType.TOTAL_COST, name = "Total Cost", amount = 100.0, paymentNotes = null),
    zue(type = PriceType.SERVICE_FEE, name = "Service Fee", amount = 10.0, paymentNotes = null),
)

private const val sampleCurrency = "USD"

private val sampleActions = listOf(
    rf(type = ActionType.NOTE, text = null, iconId = null),
    rf(type = ActionType.NEED_HELP, text = null, iconId = null),
    rf(type = ActionType.EMAIL, text = null, iconId = null),
)

val initialIndex = 0

@Composable
fun ActivityParkingSummaryScreen(
    uiState: ActivityParkingSummaryViewModel.UiState,
    activeParking: q8?,
    screenInteractionState: ActivityParkingSummaryViewModel,
    onBackClick: wwa,
    onLaunchChatBot: () -> Unit,
    onParkingNoteClick: (parkingId: String, note: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val snackbarHostState = up.c()
    // Keeps the latest chat-bot callback reachable from the effect without restarting it when the
    // lambda changes.
    val launchChatBotState = rememberUpdatedState(onLaunchChatBot)
    val isErrorSheetVisible = remember { mutableStateOf(value = false) }

    // Keyed on Unit, so the screen-opened event fires once per entry into composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        screenInteractionState.screenOpened()
    }

    LaunchedEffect(key1 = uiState) {
        // Runs again on every new uiState; the feedback is marked as seen only when giveFeedback
        // reports that the user actually saw the alert.
        val alertWasSeen = screenInteractionState.giveFeedback(uiState.f, snackbarHostState, launchChatBotState.value)

        if (alertWasSeen) {
            screenInteractionState.feedbackWasSeen()
        }
    }

    // This sheet follows the local flag set through onError, and dismissing it only clears that
    // flag.
    vd7.a(
        if (isErrorSheetVisible.value) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        { isErrorSheetVisible.value = false },
    )

    Box(modifier = modifier) {
        Column {
            ActivityParkingSummaryScaffold(
                uiState = uiState,
                activeParking = activeParking,
                onBackClick = { screenInteractionState.onBackClick(onBackClick) },
                onActionClick = { action ->
                    screenInteractionState.onActionClick(action, uiState, snackbarHostState, onParkingNoteClick)
                },
                onError = { isErrorSheetVisible.value = true },
            )
        }

        // The outer check keeps SnackbarHost out of the tree when nothing is queued; as a result
        // the exit slide does not run when the snackbar goes away.
        if (snackbarHostState.b()) {
            AnimatedVisibility(
                visible = snackbarHostState.b(),
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically { it },
                exit = slideOutVertically { it },
                content = {
                    SnackbarHost(hostState = snackbarHostState)
                },
            )
        }

        AnimatedVisibility(
            visible = uiState.f.c && !snackbarHostState.b(),
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
            content = { Alert(uiState, screenInteractionState) },
        )
    }

    // Alert is composed here a second time, outside the animated box, so a message in uiState.g is
    // shown through oh9 whether or not the bottom alert is visible.
    Alert(uiState, screenInteractionState)
    EmailReceiptError(uiState, screenInteractionState)
}

@Composable
fun Alert(uiState: ActivityParkingSummaryViewModel.UiState, model: ActivityParkingSummaryViewModel) {
    // When uiState.g is null nothing is drawn.
    uiState.g?.let { message ->
        val heading = message.a
        val description = message.b
        oh9.a(
            title = heading,
            description = description,
            onDismissClick = model::clearUiAlertState,
        )
    }
}

@Composable
fun EmailReceiptError(uiState: ActivityParkingSummaryViewModel.UiState, model: ActivityParkingSummaryViewModel) {
    // Visibility comes straight from uiState.f.d; dismissing asks the view model to clear the
    // error rather than hiding the sheet locally.
    val event = if (uiState.f.d) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN
    vd7.a(event, model::clearEmailReceiptError)
}

@Composable
fun ParkingSummaryContent(
    uiState: ActivityParkingSummaryViewModel.UiState,
    moreInfoSheetState: RallyBottomSheetEvent,
    errorItem: RallyListItem,
    onMoreInfoClick: () -> Unit,
    onMoreInfoDismiss: () -> Unit,
    onActionClick: (rf) -> Unit,
    onError: () -> Unit,
) {
    // Any summary state besides loading, success and error ends in error() and crashes the
    // composition.
    val summary = ow4.b(uiState.a).b()
    when (summary) {
        is bgj.c.b -> {
            iia.a(null)
        }
        is bgj.a -> {
            val parkingSummary = summary.b
            ParkingSummaryList(
                parkingSummary = parkingSummary,
                car = uiState.b,
                tariff = uiState.c,
                errorItem = errorItem,
                onMoreInfoClick = onMoreInfoClick,
            )
            with(parkingSummary) {
                t7i.a(actions = lp7.b(e), note = uiState.h, noteDefaultText = "N/A", onItemClick = onActionClick)
                val moreInfo = i
                if (moreInfo != null) {
                    // A parking counts as a ticket either by its car-details type string or by a
                    // ticket-takeover zone type; either one alone is enough to allow the email
                    // receipt.
                    val isTicket = b.b == "TICKET" || a.d == ParkingAreaType.TICKET_TAKEOVER
                    // Unknown or missing parking types count as UNKNOWN
                    val supportsEmailReceipt = isTicket || qsd.a.contains(
                        try {
                            // A null value throws on the non-null assertion and an unrecognised
                            // name throws from valueOf; both land in the catch, so the membership
                            // check never sees an exception.
                            ParkingType.valueOf(h!!)
                        } catch (exception: Throwable) {
                            ParkingType.UNKNOWN
                        },
                    )

                    jte.a(
                        bottomSheetEvent = moreInfoSheetState,
                        moreInfo = moreInfo,
                        /*  Only showing email button for USA at this moment */
                        hasEmailReceiptAction = supportsEmailReceipt && b.a.equals("US", ignoreCase = true),
                        onDismIss = onMoreInfoDismiss,
                    )
                }

                // The email button is shown only when the summary's action list has an EMAIL
                // entry; it turns to loading while uiState.f.b is true.
                if (e.any { it.a == ActionType.EMAIL }) {
                    nhh.a(t8h.f(Modifier, 16.dp))
                    // Shows a loading state instead of disabling the button, so the label stays
                    // visible while the request runs.
                    val emailLabel = y0i.d(id = cff.parking_summary_add_email)
                    val emailButtonState = if (uiState.f.b) RallyButtonState.LOADING else RallyButtonState.ENABLED
                    net.quarotro.rally.components.b.d(
                        text = emailLabel,
                        modifier = vcd.i(modifier = Modifier, horizontal = 16.dp, vertical = 0.dp),
                        onClick = { onActionClick(rf(type = ActionType.EMAIL, text = null, iconId = null)) },
                        state = emailButtonState,
                    )
                }
            }
        }
        is bgj.b -> {
            // Handled in bottom sheet handler.
            onError()
        }
        else -> error("this should not happen: $summary")
    }
}

@Composable
fun ParkingSummaryList(
    parkingSummary: msd,
    car: u3e?,
    tariff: String?,
    errorItem: RallyListItem,
    onMoreInfoClick: () -> Unit,
) {
    val carDetails = parkingSummary.b
    val carIcon = q89.a.current.z0
    // Keyed on the car details alone, so a later change in tariff alone does not rebuild this
    // item.
    val carItem = remember(carDetails) {
        RallyListItem.g(carIcon, RallyListItem.k.b(carDetails.b, null), null, tariff?.let { nlf.a(it) })
    }

    val zone = parkingSummary.a
    val zoneItem = RallyListItem.g(
        q89.a.current.a0,
        nlf.c(zone.c ?: zone.a.toString()),
        null,
        nlf.a(zone.b),
    )
    val zoneAddressItem = zone.e?.let { dq9.a(it) }

    val time = parkingSummary.c
    val timeIcon = q89.a.current.K0
    val context = LocalContext.current
    // Falls back to a zero duration when the formatted one is blank
    val elapsedTime = o1j.d(time.b - time.a).takeIf { it.isNotBlank() } ?: buildString {
        append(0)
        o1j.h(this, context)
    }
    val timeRange = remember(time) { av4.b(time.a, time.b) }
    // Keyed on time only, so elapsedTime is held from the first build for the same time range.
    val timeItem = remember(time) {
        RallyListItem.c(timeIcon, null, null, false, null, null, {
            Text(text = "${timeRange.first} - ${timeRange.second} ($elapsedTime)")
        })
    }

    val paymentItem = car?.let { rxd.f(car = it) }

    val moreInfo = parkingSummary.i
    val priceItem = if (moreInfo == null) {
        null
    } else {
        val prices = moreInfo.b
        val priceIcon = q89.a.current.B0
        val priceActionIcon = q89.a.current.G0
        // With a discount in the price list, the text leaves out the fee amount; otherwise the
        // fee's own note wins, then the formatted fee amount, and "--" when there is no fee.
        val priceDescription = if (prices.any { it.a == PriceType.DISCOUNT }) {
            y0i.d(cff.activity_summary_price_details_incl_service_fee_text_without_amount)
        } else {
            val serviceFee = prices.firstOrNull { it.a == PriceType.SERVICE_FEE }
            val serviceFeeText = serviceFee?.d ?: cve.a(serviceFee?.c, moreInfo.a, "--")
            y0i.b(cff.activity_summary_price_details_incl_service_fee_text, serviceFeeText)
        }
        // Keyed on moreInfo only; a new onMoreInfoClick or a changed description does not rebuild
        // the item.
        remember(moreInfo) {
            RallyListItem.g(
                priceIcon,
                nlf.c(v7i.e(moreInfo)),
                null,
                nlf.a(priceDescription),
                null,
                priceActionIcon,
                null,
                { onMoreInfoClick() },
            )
        }
    }

    // When no payment item can be built from the car, the error item takes its place, so the row
    // count stays the same.
    net.quarotro.rally.components.list.b.b(
        lp7.b(
            listOfNotNull(
                carItem,
                *listOfNotNull(zoneItem, zoneAddressItem).toTypedArray(),
                timeItem,
                paymentItem ?: errorItem,
                priceItem,
            ),
        ),
        vcd.g(Modifier, 16.dp),
    )
}

@Composable
fun ActivityParkingSummaryScaffold(
    uiState: ActivityParkingSummaryViewModel.UiState,
    activeParking: q8?,
    onBackClick: () -> Unit,
    onActionClick: (rf) -> Unit,
    onError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollBehavior = y6j.a(androidx.compose.material3.a.b())
    // Lives in the scaffold so the content can both open the more-info sheet and close it.
    val moreInfoSheetState = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    tfg.a(
        modifier = modifier.nestedScroll(scrollBehavior.e),
        topBar = {
            net.quarotro.rally.components.controls.app_bar.b(
                modifier = Modifier,
                scrollBehavior = scrollBehavior,
                title = y0i.d(cff.fragment_activity_parking_summary_title),
                onBack = onBackClick
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            ParkingSummaryContent(
                uiState = uiState,
                moreInfoSheetState = moreInfoSheetState.value,
                errorItem = rxd.a(activeParking),
                onMoreInfoClick = { moreInfoSheetState.value = RallyBottomSheetEvent.VISIBLE },
                onMoreInfoDismiss = { moreInfoSheetState.value = RallyBottomSheetEvent.HIDDEN },
                onActionClick = onActionClick,
                onError = onError,
            )
        }
    }
}
