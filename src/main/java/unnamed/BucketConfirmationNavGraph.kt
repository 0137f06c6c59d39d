/*
 * Adds the bucket flow's confirmation destination to a navigation graph and draws its page. The
 * destination gets the confirmation view model through the flow view model's composable getter and
 * collects its state with the lifecycle. When that state is null it runs the no-data callback
 * once; otherwise it lays the page out from the state. The page body turns the state into list
 * rows, a fixed footer with the price block and start button, and an info sheet. Its clicks go
 * either to the view model (sheet state, note tracking, retry, route and result) or to the
 * navigation callbacks the builder received.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.bucket40.confirmation.ConfirmationContinueLambda
import net.quarotro.android.parking.flows.bucket40.confirmation.ConfirmationMessageLambda
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parking.flows.common.ui.BackButtonEffect
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * Registers the bucket flow's confirmation page at [route] (declared nowhere; written from the
 * graph builder's call and the page's compiled body, Bucket40ConfirmationScreen): the confirmation
 * view model comes from the flow's shared view model; with no state there is nothing to confirm and
 * [onNoDataAvailable] runs once (ConfirmationContinueLambda); otherwise the area's important
 * information is reported once per view model (ConfirmationMessageLambda), the back press records
 * the close, and the page shows the state.
 */
fun NavGraphBuilder.confirmationScreen(
    route: NavRoute,
    getViewModel: @Composable () -> BucketParkingFlowViewModel,
    onDismissScreen: () -> Unit,
    onNoDataAvailable: () -> Unit,
    onPriceDetails: (PriceBreakdown) -> Unit,
    onStartParking: (ParkingRequest) -> Unit,
    onParkingAreaDetails: (parkingAreaId: Long) -> Unit,
    onDurationClicked: () -> Unit,
    onCarClicked: (Boolean) -> Unit,
    onPaymentDeviceClicked: () -> Unit,
    onAccountSelected: () -> Unit,
    onAddMopSelected: () -> Unit,
    onParkingNoteClick: ParkingResultListener,
) {
    // The destination is keyed by the route's contentDescription and declares the route's children
    // as its arguments, so navigating here has to target that same route string.
    composable(route = route.contentDescription, arguments = route.children) {
        // The page shows only with the flow's area loaded (the compiled content, Bucket40ConfirmationComposable, wraps it
        // so, with the callback the page's missing state runs).
        ParkingAreaContent(onNoDataAvailable) {
            // getViewModel is composable, so it is called inside composition, and the provider's
            // get() runs on each recomposition of this block. The effects below are keyed on the
            // returned instance, so a different instance restarts them.
            val viewModel = getViewModel().confirmationViewModelProvider.get()
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
            // The State holder is kept, and not just its value, because the message effect below
            // takes the holder itself.
            val stateHolder = viewModel.state.collectAsStateWithLifecycle()
            val state = stateHolder.value
            if (state == null) {
                // A null state means there is nothing to confirm. Keyed on Unit, this effect
                // starts once while this branch stays in composition, so recompositions do not
                // repeat the callback. If the state turns non-null and later null again, the
                // branch re-enters and the callback runs again.
                LaunchedEffect(Unit) { ConfirmationContinueLambda(onNoDataAvailable)(this) }
            } else {
                // Keyed on the view model, the important-information message is launched once per
                // instance and restarted only when a different view model comes back from the
                // provider.
                LaunchedEffect(viewModel) {
                    // The message lambda takes a MutableState<Any?>, so the collected holder is
                    // passed to it through an unchecked cast.
                    @Suppress("UNCHECKED_CAST")
                    ConfirmationMessageLambda(viewModel, stateHolder as MutableState<Any?>)(this)
                }
                // remember keyed on the view model keeps one back lambda per instance, so
                // BackButtonEffect is not handed a new lambda on every recomposition.
                val onBack = remember(viewModel) { { viewModel.onClose() } }
                // Back presses go to the view model's onClose, while the top bar's close uses
                // onDismissScreen instead.
                BackButtonEffect(onBack)
                // The state snapshot collected above is passed separately from the view model: the
                // body draws from the snapshot, and its clicks still reach the view model.
                BucketConfirmationContent(
                    state = state,
                    viewModel = viewModel,
                    onStartParking = onStartParking,
                    onPriceDetails = onPriceDetails,
                    onParkingAreaDetails = onParkingAreaDetails,
                    onDurationClicked = onDurationClicked,
                    onCarClicked = onCarClicked,
                    onPaymentDeviceClicked = onPaymentDeviceClicked,
                    onAccountSelected = onAccountSelected,
                    onAddMopSelected = onAddMopSelected,
                    onParkingNoteClick = onParkingNoteClick,
                    onDismissScreen = onDismissScreen,
                )
            }
        }
    }
}

/**
 * The bucket confirmation page's body (declared nowhere), in the set confirmation's layout
 * (ParkingConfirmationBody): the account banner, the list (area, whose tap opens its details, duration with its start and end,
 * vehicle, account or car pool), the note when the account takes one, the restriction text, then
 * the price and the start button, whose tap records the request (onResult) and hands it to the
 * start (onStartParking). The area-specific info sheet shows while its state is Visible.
 */
@Composable
private fun BucketConfirmationContent(
    state: ConfirmationViewModelState,
    viewModel: StatefulViewModel,
    onStartParking: (ParkingRequest) -> Unit,
    onPriceDetails: (PriceBreakdown) -> Unit,
    onParkingAreaDetails: (parkingAreaId: Long) -> Unit,
    onDurationClicked: () -> Unit,
    onCarClicked: (Boolean) -> Unit,
    onPaymentDeviceClicked: () -> Unit,
    onAccountSelected: () -> Unit,
    onAddMopSelected: () -> Unit,
    onParkingNoteClick: ParkingResultListener,
    onDismissScreen: () -> Unit,
) {
    // LocalIcons is read once, outside the lazy list, and the item lambdas below capture it.
    val icons = LocalIcons.current
    Surface(modifier = Modifier.testTag("BucketConfirmation_Surface")) {
        Column {
            // The page's close (as the tap access confirmation's top bar): the builder's onDismissScreen.
            TopBar(onClose = onDismissScreen)
            // weight(1f) gives the scrolling list the height left over after the footer column
            // below, so the price block and start button stay pinned at the bottom.
            LazyColumn(modifier = Modifier.weight(1f)) {
                item {
                    SubtitleText(stringRes(R.string.bucket_parking_flow_confirmation_main_title))
                }
                item {
                    // Only ADD_MOP and UPDATE_MOP show a banner. Any other value leaves this item
                    // empty, but the item still takes a slot in the list.
                    when (state.accountBannerType) {
                        AccountBannerType.ADD_MOP -> ModifierComposable.showAccountNoMopBanner()
                        AccountBannerType.UPDATE_MOP -> ModifierComposable.showInactiveAccountBanner()
                        else -> {}
                    }
                }
                // All the rows share one RallyList item, in a fixed order: area, important
                // information, time, vehicle, account. listOfNotNull drops nulls, and only the
                // important-information row can be null.
                item {
                    // An empty area name gives no subtitle rather than a blank line. The same
                    // takeIf pattern is used for the time and vehicle rows. Tapping the row passes
                    // state.areaId to the details callback.
                    val areaItem = RallyListItem.Standard(
                        icon = icons.parkingPIcon,
                        title = RallyListItem.Title.Text(state.areaNumber),
                        subtitle = state.areaName.takeIf { it.isNotEmpty() }
                            ?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                        onClick = { onParkingAreaDetails(state.areaId) },
                    )
                    val importantItem = if (state.importantInfo.isNotEmpty()) {
                        // The click first sets the sheet state to Hidden and then sets it to
                        // Visible with the important info and StickerRequirement.NONE, in that
                        // order.
                        RallyListItem.Standard(
                            icon = icons.importantIcon,
                            title = RallyListItem.Title.Text(stringRes(R.string.important_information_title)),
                            onClick = {
                                viewModel.setState(AreaSpecificInfoSheetState.Hidden)
                                viewModel.updateSpecificInfoItem(
                                    AreaSpecificInfoSheetState.Visible(state.importantInfo, StickerRequirement.NONE),
                                )
                            },
                        )
                    } else {
                        null
                    }
                    // The duration row's subtitle is the start and end text, dropped when empty.
                    // Its test tag lets tests find the row.
                    val timeItem = RallyListItem.Standard(
                        icon = icons.timeIcon,
                        title = RallyListItem.Title.Text(state.duration),
                        subtitle = state.timeStartsEnds.takeIf { it.isNotEmpty() }
                            ?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                        tag = "BucketConfirmation_Duration",
                        onClick = onDurationClicked,
                    )
                    // The vehicle row's tap always passes true to onCarClicked.
                    val vehicleItem = RallyListItem.Standard(
                        icon = icons.carIcon,
                        title = RallyListItem.Title.Text(state.carLicensePlate),
                        subtitle = state.carNickname.takeIf { it.isNotEmpty() }
                            ?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                        onClick = { onCarClicked(true) },
                    )
                    // A car pool source shows its company, or an empty title when that is null,
                    // and the row has no click. An account source chooses its row by its UI type.
                    // For the Mop type, the tap goes to onAddMopSelected when addMop is set and to
                    // onAccountSelected otherwise.
                    val accountItem = when (val source = state.mopState) {
                        is ParkingSource.CarPool -> RallyListItem.Standard(
                            icon = icons.carIcon,
                            title = RallyListItem.Title.Text(source.carPoolCompany.orEmpty()),
                        )
                        is ParkingSource.Account -> when (val account = source.type) {
                            // The account's payment device: its tap is the builder's onPaymentDeviceClicked.
                            is AccountUiState.ListItemTypeAccount ->
                                PaymentListItemFactory.buildListItem(account.state, onPaymentDeviceClicked)
                            is AccountUiState.ListItemTypeMop -> RallyListItem.Standard(
                                icon = icons.userIcon,
                                title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_private)),
                                subtitle = RallyListItem.Subtitle.Lines(
                                    persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                                ),
                                onClick = if (account.addMop) onAddMopSelected else onAccountSelected,
                            )
                            // The unknown account type is shown as the business account, and its
                            // tap always goes to onAccountSelected.
                            AccountUiState.ListItemTypeUnknown -> RallyListItem.Standard(
                                icon = icons.b2BIcon,
                                title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_business)),
                                subtitle = RallyListItem.Subtitle.Lines(
                                    persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description)),
                                ),
                                onClick = onAccountSelected,
                            )
                        }
                    }
                    // RallyList takes an immutable list, so the non-null rows are converted here.
                    RallyList(
                        items = listOfNotNull(areaItem, importantItem, timeItem, vehicleItem, accountItem)
                            .toImmutableList(),
                    )
                }
                // The note item exists only when the state has a note state. The restriction item
                // below follows the same rule.
                state.parkingNoteItemState?.let { note ->
                    item {
                        // Only a Filled note yields text; any other note state gives null text to
                        // both the row and the click.
                        val noteText = (note as? PaymentNote.Filled)?.note
                        // The click first tracks the note on the view model. It then hands the
                        // parking user id, the current text and the fixed source string to
                        // onParkingNoteClick.
                        NoteListItem(
                            text = noteText,
                            onNoteClick = {
                                viewModel.trackParkingNote()
                                onParkingNoteClick(state.parkingUserId, noteText, "note_from_parking_start_edit")
                            },
                            modifier = Modifier,
                        )
                    }
                }
                // The pair's non-empty parts are joined with a newline: ("Max 2h", "") gives "Max
                // 2h", and two empty parts still add an item with empty text.
                state.restrictionBanner?.let { restriction ->
                    item { SubtitleText(listOf(restriction.first, restriction.second).filter { it.isNotEmpty() }.joinToString("\n")) }
                }
            }
            // This footer sits outside the LazyColumn, so it does not scroll. Its children are
            // spaced 12 dp apart.
            Column(
                modifier = ComposeCalls.padding(Modifier, 16f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The price block is always active, and whether the fee description shows follows
                // showTransactionFee. Retry goes to the view model.
                PriceBlock(
                    state = state.priceBlockState,
                    active = true,
                    showDescription = state.showTransactionFee,
                    // With no price breakdown the tap is ignored (as the compiled DeferredAction14 kind 0).
                    onPriceDetails = { state.priceBreakDown?.let(onPriceDetails) },
                    onRetry = viewModel::onRetry,
                )
                // The click builds the request once from viewModel.route(), records it with
                // onResult, and passes that same instance to onStartParking. The button's look
                // comes from ctaState.
                SecondaryButton(
                    text = stringRes(R.string.wheel_start_parking_confirmation_page_start_button),
                    modifier = Modifier.testTag("BucketConfirmation_StartButton"),
                    onClick = {
                        val request = viewModel.route()
                        viewModel.onResult(request)
                        onStartParking(request)
                    },
                    state = state.ctaState,
                )
            }
        }
    }
    // The sheet is placed outside the Surface, after it. Dismissing it sets the state back to
    // Hidden, the same reset the important row's click does first.
    AreaSpecificInfoSheet(
        state = state.areaSpecificInfoSheetState,
        onDismissRequest = { viewModel.setState(AreaSpecificInfoSheetState.Hidden) },
    )
}
