package net.quarotro.android.summary.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import net.quarotro.android.summary.repository.declaration.model.ActionType
import net.quarotro.android.summary.repository.declaration.model.ChargingPriceType
import net.quarotro.android.summary.repository.declaration.model.ChargingSummary
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceDetails
import net.quarotro.android.summary.repository.declaration.model.ChargingSummaryPriceElement
import net.quarotro.android.summary.repository.declaration.model.SummaryAction
import net.quarotro.android.summary.repository.declaration.model.SummaryCar
import net.quarotro.android.summary.repository.declaration.model.SummaryChargingArea
import net.quarotro.android.summary.repository.declaration.model.SummaryParkingUser
import net.quarotro.android.summary.repository.declaration.model.SummaryTime
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

import unnamed.BackClickHandler
import unnamed.ConsumableEvent
import unnamed.EmailReceiptState
import unnamed.LocalIcons
import unnamed.NoteSubmitResultState
import unnamed.RallyScaffold
import unnamed.ScreenContainer
import unnamed.SummaryActionItem
import unnamed.SummaryStrings
import unnamed.appendDurationUnit
import unnamed.formatDuration
import unnamed.formatPrice
import unnamed.formatTimeRange
import unnamed.formatTotalPrice
import unnamed.rememberNoteSheetState
import unnamed.toListSubtitle
import unnamed.toListTitle

// Sample charging summary and screen state.
private val previewChargingSummary = ChargingSummary(
    id = 1L,
    chargingArea = SummaryChargingArea(1L, "Parking Area 1", "Evc", "EcoFuel"),
    car = SummaryCar("US", "AB 1234", "CA"),
    time = SummaryTime(1739952120000L, 1739962120000L),
    parkingUser = SummaryParkingUser(123L, 123L),
    priceDetails = ChargingSummaryPriceDetails(
        "USD",
        110.0,
        listOf(
            ChargingSummaryPriceElement("TOTAL_COST", "Total Cost", 100.0),
            ChargingSummaryPriceElement("SERVICE_FEE", "Service Fee", 10.0),
        ),
    ),
    actions = listOf(
        SummaryAction("NOTE"),
        SummaryAction("NEED_HELP"),
        SummaryAction("SEND_TO_EMAIL"),
    ),
)

/**
 * Preview state that starts in Loading, with no pending navigation and no note submission in
 * flight.
 */
private val previewState = ActivityChargingSummaryViewModel.UiState(
    defaultParkingNoteValue = "N/A",
    uiState = ActivityChargingSummaryViewModel.ScreenState.Loading,
    noteSubmitResultState = NoteSubmitResultState.Idle,
    emailReceiptState = EmailReceiptState(0),
    navigateTo = ConsumableEvent(ActivityChargingSummaryViewModel.Destination.None),
)

/**
 * Routes NOTE actions locally: an existing note opens the editor through onParkingNoteClick,
 * otherwise the note sheet opens. Every other action goes to the view model.
 */
@Composable
fun ActivityChargingSummaryScreen(
    state: ActivityChargingSummaryViewModel.UiState,
    callbacks: ActivityChargingSummaryViewModel,
    onBackClick: BackClickHandler,
    onParkingNoteClick: (Long, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val noteSheetState = rememberNoteSheetState()
    // Keyed on Unit, so onShowActivity runs once when the screen enters composition, not on every
    // state change.
    LaunchedEffect(Unit) {
        callbacks.onShowActivity()
    }
    // Re-runs on every new state. The sheet is hidden as soon as the note is reported as added, so
    // a successful submit closes it without an explicit callback.
    LaunchedEffect(state) {
        if (state.isParkingNoteAdded == true) {
            noteSheetState.hide()
        }
    }

    ScreenContainer {
        // Back is routed through requestExitAction, which is given onHideActivity to run when the
        // exit goes ahead. The actual pop happens later, via hideActivity.
        ActivityChargingSummaryContent(
            state = state,
            onBackPressed = { callbacks.requestExitAction(callbacks::onHideActivity) },
            onPriceDetailsClick = callbacks::onPriceDetailsClick,
            onHideActivity = { onBackClick.invoke() },
            onActionClick = { action ->
                if (action.type == ActionType.NOTE) {
                    if (state.isParkingNoteAdded == true) {
                        // A missing summary passes id 0 rather than skipping the call.
                        onParkingNoteClick(state.chargingSummary?.id ?: 0L, action.message)
                    } else {
                        noteSheetState.show(prefill = action.message, fromList = true)
                    }
                } else {
                    callbacks.performAction(action)
                }
            },
        )
    }
}

/**
 * The top bar collapses as the body scrolls up, through the nestedScroll connection wired below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivityChargingSummaryContent(
    state: ActivityChargingSummaryViewModel.UiState,
    onBackPressed: () -> Unit,
    onPriceDetailsClick: () -> Unit,
    onHideActivity: () -> Unit,
    onActionClick: (SummaryActionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val bottomSheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // Only a true value triggers the exit. Because the effect is keyed on the flag, a repeated
    // true does not call onHideActivity twice.
    LaunchedEffect(key1 = state.hideActivity) {
        if (state.hideActivity == true) {
            onHideActivity()
        }
    }

    RallyScaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ChargingSummaryTopBar(
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPressed,
            )
        },
        content = {
            ChargingSummaryBody(
                state = state,
                bottomSheetEvent = bottomSheetEvent,
                onPriceDetailsClick = onPriceDetailsClick,
                onActionClick = onActionClick,
            )
        }
    )
}

/**
 * Builds the list rows in a fixed order: area, time, consumption, car, note, price. Null rows are
 * dropped, and a missing summary gives an empty list.
 */
@Composable
fun ChargingSummaryItems(
    state: ActivityChargingSummaryViewModel.UiState,
    carSubtitle: String?,
    onPriceDetailsClick: () -> Unit,
) {
    val summary = state.chargingSummary
    val items = if (summary == null) {
        null
    } else {
        val priceDetails = summary.priceDetails
        val area = summary.chargingArea
        val areaItem = if (area != null) {
            // Composition locals and resources are read outside remember, because they cannot be
            // read inside its lambda.
            val areaIcon = LocalIcons.current.evStation
            remember(area) {
                RallyListItem.Standard(
                    icon = areaIcon,
                    title = area.name?.toListTitle(),
                    subtitle = area.areaNumber.toString().toListSubtitle(),
                )
            }
        } else {
            null
        }

        val time = summary.time
        val timeIcon = LocalIcons.current.clock
        val context = LocalContext.current
        // Falls back to a zero duration with its unit when the formatted value is blank.
        val duration = formatDuration((time?.endTime ?: 0L) - (time?.startTime ?: 0L))
            .takeIf { !it.isBlank() }
            ?: buildString {
                // Yields "0" followed by the unit, so the row never shows an empty duration.
                append(0)
                appendDurationUnit(this, context)
            }
        // Remembered per time value. With a null time the range is formatted from 0, but the row
        // itself is dropped further down.
        val timeRange = remember(time) {
            formatTimeRange(time?.startTime ?: 0L, time?.endTime ?: 0L)
        }
        // The row captures duration and timeRange, but is only rebuilt when time changes.
        val timeItem = remember(time) {
            if (time == null) {
                null
            } else {
                RallyListItem.Custom(
                    icon = timeIcon,
                    content = {
                        Column {
                            Text(text = "${timeRange.first} - ${timeRange.second}")
                            Text(text = duration)
                        }
                    },
                )
            }
        }

        val consumptionIcon = LocalIcons.current.evStation
        // Resolved even when consumption is null, where the text contains "null". That text is
        // never shown because the row is dropped.
        val consumptionText = stringResource(
            SummaryStrings.charging_summary_electricity_consumption,
            priceDetails?.consumption.toString(),
        )
        // Keyed on priceDetails only, so a change in the resolved string alone does not rebuild
        // the row.
        val consumptionItem = remember(priceDetails) {
            if (priceDetails?.consumption == null) {
                null
            } else {
                RallyListItem.Standard(
                    icon = consumptionIcon,
                    title = RallyListItem.Title.Text(consumptionText, null),
                )
            }
        }

        val car = summary.car
        val carIcon = LocalIcons.current.car
        val carItem = remember(car) {
            if (car == null) {
                null
            } else {
                RallyListItem.Standard(
                    icon = carIcon,
                    title = RallyListItem.Title.Text(car.licensePlate ?: "", null),
                    subtitle = carSubtitle?.toListSubtitle(),
                )
            }
        }

        val parkingUser = summary.parkingUser
        val isParkingNoteAdded = state.isParkingNoteAdded
        val parkingNoteTitle = state.parkingNoteTitle
        val parkingNoteValue = state.parkingNoteValue
        // The note row appears only when the summary has a parking user id. It is not remembered,
        // so it reflects note changes on every recomposition.
        val noteItem = if (parkingUser?.parkingUserId != null) {
            val noteIcon = if (isParkingNoteAdded == true) {
                LocalIcons.current.noteFilled
            } else {
                LocalIcons.current.noteOutline
            }
            RallyListItem.Standard(
                icon = noteIcon,
                title = (parkingNoteTitle ?: "").toListTitle(),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(parkingNoteValue ?: "")),
            )
        } else {
            null
        }

        val priceIcon = LocalIcons.current.receipt
        val chevronIcon = LocalIcons.current.chevronRight
        // Prefers the numeric service fee, formatted in the summary currency with "--" as the
        // fallback. Otherwise it uses the preformatted amount, then an empty string.
        val serviceFee = if (priceDetails != null) {
            val serviceFeeElement = priceDetails.priceElements
                ?.firstOrNull { it.priceType == ChargingPriceType.SERVICE_FEE }
            val serviceFeeAmount = serviceFeeElement?.amount
            if (serviceFeeAmount != null) {
                formatPrice(serviceFeeAmount, priceDetails.currency, "--")
            } else {
                serviceFeeElement?.formattedAmount ?: ""
            }
        } else {
            null
        }
        val priceSubtitle = stringResource(
            SummaryStrings.activity_summary_price_details_incl_service_fee_text,
            serviceFee ?: "",
        )
        // The click handler and subtitle are captured when priceDetails changes, and not refreshed
        // on later recompositions.
        val priceItem = remember(priceDetails) {
            if (priceDetails != null) {
                RallyListItem.Standard(
                    icon = priceIcon,
                    title = formatTotalPrice(priceDetails).toListTitle(),
                    subtitle = priceSubtitle.toListSubtitle(),
                    trailingIcon = chevronIcon,
                    onClick = onPriceDetailsClick,
                )
            } else {
                null
            }
        }

        listOfNotNull(areaItem, timeItem, consumptionItem, carItem, noteItem, priceItem)
    }

    RallyList(
        items = (items ?: emptyList()).toImmutableList(),
        modifier = Modifier.padding(16.dp),
    )
}

/**
 * Only NOTE and SEND_TO_EMAIL map to known types. Every other string, including "NEED_HELP",
 * becomes UNKNOWN.
 */
fun SummaryAction.toActionItem(): SummaryActionItem =
    SummaryActionItem(
        when (type) {
            "NOTE" -> ActionType.NOTE
            "SEND_TO_EMAIL" -> ActionType.EMAIL
            else -> ActionType.UNKNOWN
        },
        message,
        details,
    )
