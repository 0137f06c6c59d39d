/*
 * Builds the screen for an ongoing ticket-takeover parking. OngoingTicketTakeoverParkingPage
 * collects the details state and the discount state from the two handlers. It logs a seen event
 * once and starts a collector for discount events. It then passes any discount result waiting from
 * navigation on to the discount handler. The content it draws is a full-screen surface holding a
 * header, the area row and a discount code section, and a reminder bottom sheet is offered while a
 * per-parking key is absent from the handler's local store.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverDetailsHandler
import net.quarotro.android.parking.flows.tickettakeover.ongoing.handler.DiscountHandler

import unnamed.DiscountCodeSection
import unnamed.DiscountCodeState
import unnamed.HorizontalDivider
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.OngoingParking
import unnamed.OngoingParkingSeenEvent
import unnamed.OngoingTicketTakeOverState
import unnamed.ParkingAreaListItem2
import unnamed.SpinningLoader
import unnamed.showRallyBottomSheet
import unnamed.R.string as Strings
import unnamed.toEpochMillis

/**
 * Lays out the page body in one vertically scrolling column: the elapsed-time header over its
 * spinner, the tappable parking-area row, the discount code section and a closing divider. Tapping
 * the area row reports state.areaId to the caller.
 */
@ExperimentalTime
@Composable
fun OngoingTicketTakeoverParkingDetails(
    state: OngoingTicketTakeOverState,
    clock: Clock,
    discountCodeState: DiscountCodeState,
    onParkingAreaInformationClick: (Long) -> Unit,
    onDiscountCodeClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ParkingInfoHeader(state.elapsedTime)
        ParkingAreaListItem2.ParkingAreaRow(
            iconType = state.parkingIconType,
            areaName = state.areaName,
            description = state.importantInfo,
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = { onParkingAreaInformationClick(state.areaId) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The clock is turned into epoch milliseconds at composition time, so the section gets a
        // fixed value that only changes when this function recomposes.
        DiscountCodeSection.discountCodeSection(
            state = state,
            clock = clock.toEpochMillis(),
            discountCodeState = discountCodeState,
            onDiscountCodeClick = onDiscountCodeClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(startIndent = 20.dp, longDivider = true)
    }
}

/**
 * Reads the navigation result once, since remember keeps the first value across recompositions,
 * and the effect keyed on it therefore runs once. A null result does nothing. Applied hands its
 * code and the ongoing parking to the discount handler. Cancelled is ignored, so an earlier
 * discount is left as it was.
 */
@Composable
fun DiscountResult(
    ongoingParking: OngoingParking,
    getDiscountResult: () -> ParkingValidationResult?,
    discountHandler: DiscountHandler,
) {
    val discountResult = remember { getDiscountResult() }
    LaunchedEffect(discountResult) {
        if (discountResult == null) return@LaunchedEffect

        when (discountResult) {
            is ParkingValidationResult.Applied -> {
                discountHandler.applyDiscountCode(ongoingParking = ongoingParking, newDiscountCode = discountResult.code)
            }
            ParkingValidationResult.Cancelled -> { /* Do nothing */ }
        }
    }
}

/**
 * Wraps the details in a full-screen surface and routes the system back gesture to onClose instead
 * of the default back handling.
 */
@ExperimentalTime
@Composable
fun OngoingTicketTakeoverContent(
    state: OngoingTicketTakeOverState,
    clock: Clock,
    discountCodeState: DiscountCodeState,
    onParkingAreaInformationClick: (Long) -> Unit,
    onDiscountCodeClick: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BackHandler(onBack = onClose)
    // Remembered so the clickable keeps the same interaction source across recompositions; with
    // indication set to null, the swallowed taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Swallows clicks so they do not reach the content underneath
    Surface(
        modifier = Modifier.fillMaxSize().clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {}
        )
    ) {
        OngoingTicketTakeoverParkingDetails(
            state = state,
            clock = clock,
            discountCodeState = discountCodeState,
            onParkingAreaInformationClick = onParkingAreaInformationClick,
            onDiscountCodeClick = onDiscountCodeClick,
        )
    }
}

/**
 * Wires the page together. State flows are collected with lifecycle awareness, so collection
 * pauses while the lifecycle is below started. Navigation callbacks are forwarded unchanged to the
 * content. Validation outcomes reach the caller only through WatchViewModelEvent.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun OngoingTicketTakeoverParkingPage(
    onClose: () -> Unit,
    onParkingAreaInformationClick: (Long) -> Unit,
    onDiscountCodeClick: () -> Unit,
    getDiscountResult: () -> ParkingValidationResult?,
    onValidationSuccess: () -> Unit,
    onValidationFail: () -> Unit,
    ongoingParking: OngoingParking,
    viewModel: OngoingTicketTakeoverDetailsHandler,
    discountHandler: DiscountHandler,
) {
    // getState is called on every recomposition of this function with the same ongoing parking.
    val state = viewModel.getState(ongoingParking = ongoingParking).collectAsStateWithLifecycle()
    val discountState = discountHandler.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the event is tracked once each time the page enters composition.
    // forceStopAnprSectionShown is read from whatever state value is current at that moment, which
    // may still be the initial one.
    LaunchedEffect(Unit) {
        viewModel.analyticsRecorder.track(
            OngoingParkingSeenEvent(
                parkingId = ongoingParking.parkingId,
                areaId = ongoingParking.areaId,
                spotsItemShown = false,
                forceStopAnprSectionShown = state.value.customerIssueForceStopAllowed,
                parkingType = OngoingParkingSeenEvent.ParkingType.TicketTakeover
            )
        )
    }

    // Placed before DiscountResult, so the collector's effect is launched ahead of the effect that
    // applies a returned discount code.
    WatchViewModelEvent(
        viewModel,
        discountHandler,
        onValidationSuccess,
        onValidationFail
    )

    DiscountResult(
        ongoingParking = ongoingParking,
        getDiscountResult = getDiscountResult,
        discountHandler = discountHandler,
    )

    OngoingTicketTakeoverContent(
        state = state.value,
        clock = viewModel.clock,
        discountCodeState = discountState.value,
        onParkingAreaInformationClick = onParkingAreaInformationClick,
        onDiscountCodeClick = onDiscountCodeClick,
        onClose = onClose,
    )

    // The key is per parking id, so the reminder sheet shows once for each parking; it stays
    // eligible until its dismissal or action stores that key (the handler's local store, as the
    // sheet's compiled callback writes it).
    if (!viewModel.local.contains("ticket-takeover-ticket-reminder-sheet-key${ongoingParking.parkingId}")) {
        showRallyBottomSheet { viewModel.local.putBoolean("ticket-takeover-ticket-reminder-sheet-key${ongoingParking.parkingId}", true) }
    }
}

/**
 * Centres a text column over a 340dp spinner inside a padded, full-size box. The given text is
 * drawn as the title above a fixed explanatory string.
 */
@Composable
fun ParkingInfoHeader(
    text: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        SpinningLoader(modifier = Modifier.size(340.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                color = LocalColorPalette.current.primaryText,
                style = LocalAppTypography.current.titleMedium
            )
            Text(
                text = stringResource(id = Strings.ticket_takeover_parking_info),
                modifier = Modifier.padding(horizontal = 32.dp),
                color = LocalColorPalette.current.secondaryText,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyMedium
            )
        }
    }
}

/**
 * Turns discount handler events into caller callbacks for as long as this function stays in
 * composition. The collector is started once and is not restarted when the callbacks change.
 */
@Composable
fun WatchViewModelEvent(
    viewModel: OngoingTicketTakeoverDetailsHandler,
    discountHandler: DiscountHandler,
    onValidationSuccess: () -> Unit,
    onValidationFail: () -> Unit,
) {
    // rememberUpdatedState lets the long-running collector always call the latest lambdas passed
    // in, without relaunching the effect and losing its subscription.
    val currentOnValidationSuccess by rememberUpdatedState(onValidationSuccess)
    val currentOnValidationFail by rememberUpdatedState(onValidationFail)

    // Listen to discount events
    LaunchedEffect(Unit) {
        discountHandler.eventFlow.collect { event ->
            when (event) {
                // On success the caller is told first, and only after that is the ongoing parking
                // list refreshed through the details handler.
                DiscountHandler.DiscountEvent.OnDiscountCodeApplied -> {
                    currentOnValidationSuccess()
                    viewModel.refreshOngoingParkingList()
                }

                // On error only the failure callback runs; no refresh is requested.
                DiscountHandler.DiscountEvent.OnDiscountCodeError -> {
                    currentOnValidationFail()
                }
            }

        }
    }
}
