/*
 * Renders the charging summary screen in Compose from the view model's UiState. The screen shows a
 * collapsing top bar, then either a loading indicator or the summary rows, the action buttons and
 * an e-mail receipt button. ActivityChargingSummaryScreen starts the load once and sends clicks to
 * the view model or to the note callback. It also stacks the add e-mail page, the reply sheet and
 * the error sheet over the content. ActivityChargingSummaryContent owns the price-details sheet's
 * visibility and passes it to ChargingSummaryBody, which shows that sheet; the price row opens it.
 * ChargingSummaryItems turns the summary into rows, and toActionItem maps raw action strings onto
 * ActionType.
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
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import net.quarotro.android.R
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
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.formatTotalCost
import unnamed.showPriceDetailsSheet
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

import unnamed.AddEmailState
import unnamed.AppStartedEvent
import unnamed.ChargingSummaryAction
import unnamed.LoadStatus
import unnamed.LoadingIndicator
import unnamed.LocalIcons
import unnamed.MessageSheetWithCloseButton
import unnamed.ParkingSummaryActions
import unnamed.ShowBottomSheet
import unnamed.SingleEvent
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.WarningBanner
import unnamed.format
import unnamed.formatPrice
import unnamed.toTimeComponents

// Sample charging summary and screen state.
private val previewChargingSummary = ChargingSummary(
    id = 1L,
    chargingArea = SummaryChargingArea(1L, "Parking Area 1", "Evc", "EcoFuel"),
    car = SummaryCar("US", "AB 1234", "CA"),
    time = SummaryTime(1739952120000L, 1739962120000L),
    parkingUser = SummaryParkingUser(123L, 123L),
    priceDetails = ChargingSummaryPriceDetails(
        "USD",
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
 * Because uiState is Loading, ChargingSummaryBody given this state draws only the loading
 * indicator and none of the sample summary's rows or actions.
 */
private val previewState = ActivityChargingSummaryViewModel.UiState(
    defaultParkingNoteValue = "N/A",
    summary = previewChargingSummary,
    carNickName = null,
    areaCountryCode = null,
    uiState = ActivityChargingSummaryViewModel.ScreenState.Loading,
    shouldNavigateToHome = false,
    showCostNotReadyBanner = false,
    isBusinessAccount = null,
    accountItemTitle = null,
    accountItemSubtitle = null,
    isParkingNoteEnabled = false,
    noteSubmitResultState = LoadStatus.Initial,
    emailReceiptState = AddEmailState(),
    uiAlertState = null,
    navigateTo = SingleEvent(ActivityChargingSummaryViewModel.NavigateTo.None),
)

/**
 * Routes NOTE actions to the note page through onParkingNoteClick. Every other action goes to the
 * view model.
 */
@Composable
fun ActivityChargingSummaryScreen(
    state: ActivityChargingSummaryViewModel.UiState,
    callbacks: ActivityChargingSummaryViewModel,
    onBackClick: (Boolean) -> Unit,
    onParkingNoteClick: (Long, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the summary is fetched and the screen-seen event tracked once when the
    // screen enters composition, not on every state change.
    LaunchedEffect(Unit) {
        callbacks.chargingSummaryLoadEffect()
    }

    // Box stacks its children in call order, so the e-mail page, the reply sheet and the error
    // sheet declared after the content are drawn above it.
    Box(modifier = modifier) {
        // Back hands the screen's navigate-to-home flag to onBackClick.
        ActivityChargingSummaryContent(
            state = state,
            onBackPressed = { onBackClick(state.shouldNavigateToHome) },
            onRefresh = callbacks::fetchSummary,
            onActionClick = { action ->
                if (action.type == ActionType.NOTE) {
                    // With the parking note flow on, the tap counts as an expense note tap.
                    if (state.isParkingNoteEnabled) callbacks.activitySummaryTracker.onShowDetails()
                    // A missing summary sends id 0, and a NOTE action with no note sends an empty
                    // string, so the callback never receives null.
                    onParkingNoteClick(state.summary?.id ?: 0L, action.note ?: "")
                } else if (action.type == ActionType.EMAIL) {
                    // Any other type, including UNKNOWN (which NEED_HELP becomes after
                    // toActionItem), matches neither branch and the tap does nothing here.
                    callbacks.onEmailReceiptClick()
                }
            },
        )

        // The add e-mail page slides in from the bottom while the view model asks for an address.
        AnimatedVisibility(
            visible = state.emailReceiptState.isDialogVisible,
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
            content = { with(EmailScreenContent(state, callbacks)) { this@AnimatedVisibility.invoke() } },
        )

        // The receipt request's reply, until the view model clears it.
        state.uiAlertState?.let { message ->
            MessageSheetWithCloseButton(
                title = message.title,
                text = message.message,
                closeButtonText = stringResource(R.string.generic_ok),
                onCloseClick = callbacks::onLoad,
            )
        }

        // A failed e-mail update shows the error sheet; dismissing it clears the error.
        ShowBottomSheet(
            if (state.emailReceiptState.isError) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
            callbacks::onDismiss,
        )
    }
}

/**
 * Wraps the body in a Scaffold with the collapsing top bar and keeps the price-details sheet's
 * open or closed state local to this screen instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivityChargingSummaryContent(
    state: ActivityChargingSummaryViewModel.UiState,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    onActionClick: (ChargingSummaryAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bar collapses as the content scrolls up; it only reacts because the Scaffold's
    // nestedScroll modifier below hands it the scroll deltas from the body.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Remembered, so the sheet stays open across recompositions; it starts HIDDEN again whenever
    // this composable re-enters composition. The price row sets it to VISIBLE, and the sheet's
    // dismiss sets it back to HIDDEN.
    val bottomSheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // innerPadding offsets the body by the top bar's height, so the rows start below the bar
    // instead of under it.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ChargingSummaryTopBar(
                scrollBehavior = scrollBehavior,
                onBackClick = onBackPressed,
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The body gets both the state holder and a setter lambda: it reads the value to show
            // the sheet, while the price row only needs the setter.
            ChargingSummaryBody(
                state = state,
                bottomSheetEvent = bottomSheetEvent,
                onRefresh = onRefresh,
                onPriceDetailsClick = { bottomSheetEvent.value = RallyBottomSheetEvent.VISIBLE },
                onActionClick = onActionClick,
            )
        }
    }
}

/**
 * The charging summary's title bar with its back arrow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChargingSummaryTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClick: () -> Unit,
) {
    // The title comes from a string resource, so it follows the device language.
    TopBar(
        scrollBehavior = scrollBehavior,
        config = TopBarConfig.Text(stringResource(R.string.activity_summary_toolbar_title)),
        showBackArrow = true,
        onBackClick = onBackClick,
    )
}

/**
 * The loading indicator until the summary arrives, then its rows and its actions; while the
 * summary has no priced lines, the cost-not-ready banner above them, whose refresh fetches it again.
 */
@Composable
fun ChargingSummaryBody(
    state: ActivityChargingSummaryViewModel.UiState,
    bottomSheetEvent: MutableState<RallyBottomSheetEvent>,
    onRefresh: () -> Unit,
    onPriceDetailsClick: () -> Unit,
    onActionClick: (ChargingSummaryAction) -> Unit,
) {
    // Every screen state other than Loading falls to the else branch and renders the full column.
    when (state.uiState) {
        ActivityChargingSummaryViewModel.ScreenState.Loading -> LoadingIndicator()
        else -> Column {
            if (state.showCostNotReadyBanner) {
                WarningBanner(
                    modifier = Modifier.padding(16.dp),
                    title = stringResource(R.string.charging_summary_banner_not_ready_text),
                    actionText = stringResource(R.string.charging_summary_banner_not_ready_refresh_button),
                    onAction = onRefresh,
                )
            }
            ChargingSummaryItems(
                state = state,
                carSubtitle = state.carNickName,
                onPriceDetailsClick = onPriceDetailsClick,
            )
            // A null action list hides both the action buttons and the e-mail button. An empty
            // list still calls ParkingActionsContent, with no items, but shows no e-mail button.
            val actions = state.summary?.actions
            if (actions != null) {
                ParkingSummaryActions.ParkingActionsContent(
                    actions = actions.map { it.toActionItem() }.toImmutableList(),
                    showNote = state.isParkingNoteEnabled,
                    defaultParkingNoteValue = state.defaultParkingNoteValue,
                    onActionClick = onActionClick,
                )
            }
            if (actions != null && actions.isNotEmpty()) {
                // The state is null when no action maps to EMAIL, which hides the button.
                // Otherwise it is LOADING while a receipt request runs and ENABLED the rest of the
                // time. For the sample actions NOTE, NEED_HELP and SEND_TO_EMAIL, the last one
                // maps to EMAIL, so the button shows.
                val emailButtonState = when {
                    actions.any { action ->
                        action.toActionItem().type == ActionType.EMAIL
                    } -> when {
                        state.emailReceiptState.isLoading -> RallyButtonState.LOADING
                        else -> RallyButtonState.ENABLED
                    }

                    else -> null
                }
                if (emailButtonState != null) {
                    Spacer(
                        modifier = Modifier
                            .height(height = 16.dp)
                    )
                    // The click sends a new EMAIL action with no details or note.
                    // ActivityChargingSummaryScreen routes it to onEmailReceiptClick, just like an
                    // EMAIL item in the action list.
                    PrimaryButton(
                        text = stringResource(R.string.parking_summary_add_email),
                        modifier = Modifier
                            .padding(horizontal = 16.dp),
                        onClick = {
                            onActionClick(ChargingSummaryAction(type = ActionType.EMAIL, details = null, note = null))
                        },
                        state = emailButtonState
                    )
                }
            }
            // The sheet is only composed when the summary has price details. Its visibility comes
            // from bottomSheetEvent, and closing it writes HIDDEN back to that state.
            state.summary?.priceDetails?.let {
                showPriceDetailsSheet(bottomSheetEvent.value, it) { bottomSheetEvent.value = RallyBottomSheetEvent.HIDDEN }
            }
        }
    }
}

/**
 * Builds the list rows in a fixed order: area, time, consumption, car, price. Null rows are
 * dropped, and a missing summary gives an empty list.
 */
@Composable
fun ChargingSummaryItems(
    state: ActivityChargingSummaryViewModel.UiState,
    carSubtitle: String?,
    onPriceDetailsClick: () -> Unit,
) {
    // With no summary, items stays null and RallyList below gets an empty list.
    val summary = state.summary
    val items = if (summary == null) {
        null
    } else {
        val priceDetails = summary.priceDetails
        val area = summary.chargingArea
        // remember(area) rebuilds the row only when the area changes. A null areaName shows an
        // empty title, and the subtitle is areaNo as text.
        val areaItem = if (area != null) {
            // Icons and strings are read outside remember blocks because a remember calculation
            // lambda is not composable and cannot read composition locals or call stringResource.
            val areaIcon = LocalIcons.current.evPlugIcon
            remember(area) {
                RallyListItem.Standard(
                    icon = areaIcon,
                    title = RallyListItem.Title.Text(area.areaName ?: "", null),
                    subtitle = RallyListItem.Subtitle.Lines(persistentListOf(area.areaNo.toString())),
                )
            }
        } else {
            null
        }

        // A null time still reaches the duration and range code below, where missing dates count
        // as 0. The time row itself is dropped in that case.
        val time = summary.time
        val timeIcon = LocalIcons.current.timeIcon
        val context = LocalContext.current
        // Falls back to a zero duration with its unit when the formatted value is blank.
        val duration = ((time?.endDate ?: 0L) - (time?.startDate ?: 0L)).toTimeComponents().format(context, false)
            .takeIf { !it.isBlank() }
            ?: buildString {
                append(0)
                append(" " + context.getString(R.string.time_utils_units_minutes_full_plural))
            }
        // The start and end strings are cached per time value. A missing date is formatted as 0.
        val timeRange = remember(time) {
            AppStartedEvent.formatTime(time?.startDate ?: 0L, context) to AppStartedEvent.formatTime(time?.endDate ?: 0L, context)
        }
        // The row's content lambda reads the timeRange and duration values from this composition
        // and shows the range above the duration.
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

        val consumptionIcon = LocalIcons.current.evPlugIcon
        // The string is built from consumption's text even when consumption is null. In that case
        // the row below is dropped, so the text is never shown.
        val consumptionText = stringResource(
            R.string.charging_summary_electricity_consumption,
            priceDetails?.consumption.toString(),
        )
        val consumptionItem = remember(priceDetails) {
            // The consumption row is left out whenever the price details or their consumption are
            // missing.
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
        val carIcon = LocalIcons.current.carIcon
        // Keyed on both the car and the nickname subtitle, so a nickname that arrives later
        // rebuilds the row. A null subtitle leaves the row without a subtitle line.
        val carItem = remember(car, carSubtitle) {
            if (car == null) {
                null
            } else {
                RallyListItem.Standard(
                    icon = carIcon,
                    title = RallyListItem.Title.Text(car.licenseNumber ?: "", null),
                    subtitle = carSubtitle?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                )
            }
        }

        val priceIcon = LocalIcons.current.coinsIcon
        // Takes the first element whose rawType equals SERVICE_FEE. A numeric value is formatted
        // with the currency, with "--" passed as formatPrice's fallback. With no numeric value,
        // the element's formattedValue is used, or "" if there is none. In the sample this gives
        // formatPrice(10.0, "USD", "--").
        val serviceFee = if (priceDetails != null) {
            val serviceFeeElement = priceDetails.elements
                ?.firstOrNull { it.rawType == ChargingPriceType.SERVICE_FEE.name }
            val serviceFeeAmount = serviceFeeElement?.value
            if (serviceFeeAmount != null) {
                formatPrice(serviceFeeAmount, priceDetails.currency, "--")
            } else {
                serviceFeeElement?.formattedValue ?: ""
            }
        } else {
            // No price details leads to a null fee, which the subtitle below turns into an empty
            // string.
            null
        }
        val priceSubtitle = stringResource(
            R.string.activity_summary_price_details_incl_service_fee_text,
            serviceFee ?: "",
        )
        // Keyed on priceDetails only. Tapping the row calls onPriceDetailsClick, which opens the
        // price-details sheet.
        val priceItem = remember(priceDetails) {
            if (priceDetails != null) {
                // The total line's preformatted value wins over its numeric one (formatTotalCost).
                RallyListItem.Standard(
                    icon = priceIcon,
                    title = RallyListItem.Title.Text(priceDetails.formatTotalCost(), null),
                    subtitle = RallyListItem.Subtitle.Lines(persistentListOf(priceSubtitle)),
                    onClick = onPriceDetailsClick,
                )
            } else {
                null
            }
        }

        // Null rows are dropped and the order above is kept, so with only a car and prices the
        // list has two rows: car, then price.
        listOfNotNull(areaItem, timeItem, consumptionItem, carItem, priceItem)
    }

    // Outer 16 dp padding around the list; a null items value becomes an empty list.
    RallyList(
        (items ?: emptyList()).toImmutableList(),
        Modifier.padding(16.dp),
    )
}

/**
 * Only NOTE and SEND_TO_EMAIL map to known types. Every other string, including "NEED_HELP",
 * becomes UNKNOWN. The note is the action's details, where the view model writes a saved note.
 */
fun SummaryAction.toActionItem(): ChargingSummaryAction =
    ChargingSummaryAction(
        when (type) {
            "NOTE" -> ActionType.NOTE
            "SEND_TO_EMAIL" -> ActionType.EMAIL
            else -> ActionType.UNKNOWN
        },
        extraInfo,
        details,
    )
