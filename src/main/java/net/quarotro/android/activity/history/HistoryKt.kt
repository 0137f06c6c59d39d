/*
 * Renders the parking history screen: a lazy list fed by the view model's paged history, with an
 * account row on top, an empty or error state from the refresh load, and dated rows grouped under
 * month headers. History collects the paging flow, the accounts and the ongoing-session state. It
 * launches the refresh and screen-seen effects and builds stable callbacks before handing
 * everything to HistoryList. HistoryList hosts a LazyColumn whose content comes from historyItems,
 * which decides per index whether to draw a MonthHeader and computes each row's position before
 * drawing HistoryItem. Row taps go to the caller's onHistoryItemClicked.
 */
package net.quarotro.android.activity.history

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import androidx.paging.LoadState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.ParkingTimeInfo
import unnamed.HistoryUiModel
import unnamed.LocalAccountIconResources
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.ActiveSessionsCallbacksContract
import unnamed.OngoingParkingContainerState
import unnamed.R
import net.quarotro.android.activity.accountfilter.AccountSection
import unnamed.formatPrice
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.lazy.LazyListScope
import unnamed.DeleteVehicleFailedError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
internal fun History(
    onAccountClicked: () -> Unit,
    onHistoryItemClicked: (ParkingTimeInfo) -> Unit,
    selectedUserGlobalId: Long?,
    ongoingSessionCallbacks: ActiveSessionsCallbacks,
    viewModel: HistoryViewModel = hiltViewModel(),
    ) {
    val owner = LocalLifecycleOwner.current
    val lifecycle = owner.lifecycle
    // Collected as LazyPagingItems so the list can read itemCount, loadState and items by index;
    // reading an index is what asks Paging to load further pages.
    val pagingItems = viewModel.pagingFlow.collectAsLazyPagingItems()

    // A second Hilt view model supplies the ongoing parking state; the State object is kept rather
    // than its value, so the effect below reads it when it runs.
    val ongoingViewModel = hiltViewModel<OngoingParkingsContainerViewModel>()
    val ongoingUiState = ongoingViewModel.state.collectAsStateWithLifecycle()

    val accounts by viewModel.accounts.collectAsStateWithLifecycle()
    // False for zero or one account.
    val hasMultipleAccounts = accounts.size > 1

    // Keyed on the lifecycle and the selected user so the effect runs once per owner and user and
    // is cancelled with the composition, not on every recomposition.
    LaunchedEffect(lifecycle, selectedUserGlobalId) {
        collectHistoryRefresh(lifecycle, selectedUserGlobalId, viewModel)
    }

    // Restarts whenever the number of ongoing parking cards changes
    LaunchedEffect(ongoingUiState.value?.ongoingSessions?.size) {
        // hasMultipleAccounts is captured when the effect starts, so a change in account count
        // alone does not restart it, while ongoingUiState is passed as State.
        trackHistoryScreenSeen(viewModel, hasMultipleAccounts, ongoingUiState)
    }

    val listState = rememberLazyListState()
    // Remembered on viewModel and onAccountClicked so the list gets the same lambda across
    // recompositions; the view model receives HistoryAction.Empty before the caller navigates.
    val accountClickCallback = remember(viewModel, onAccountClicked) {
        {
            viewModel.handleCommand(HistoryAction.Empty)
            onAccountClicked()
        }
    }
    // Turns each string the list reports into a HistoryAction.ReportError command; historyItems
    // uses it for refresh errors.
    val onItemClicked = remember(viewModel) {
        val v: (String) -> Unit = { id ->
            viewModel.handleCommand(HistoryAction.ReportError(id))
        }
        v
    }

    HistoryList(
        listState = listState,
        pagingItems = pagingItems,
        selectedUserGlobalId = selectedUserGlobalId,
        onHistoryItemClicked = onHistoryItemClicked,
        onAccountClicked = accountClickCallback,
        onItemClicked = onItemClicked,
        ongoingSessions = ongoingUiState.value,
        ongoingSessionCallbacks = ongoingSessionCallbacks,
    )
}

@Composable
private fun HistoryItem(
    item: RallyListItem.Position,
    value: HistoryUiModel,
    onClick: (HistoryUiModel) -> Unit,
    content: @Composable () -> Unit
) {
    // The content slot is drawn before the row, not inside it; historyItems passes an empty
    // lambda.
    content()

    // Yesterday is detected by adding one day (86,400,000 ms) and checking for today: a timestamp
    // from 23:00 yesterday plus a day falls today. Older dates show as day and month in the
    // default locale.
    val title = if (DateUtils.isToday(value.dateInMillis)) {
        stringResource(R.string.history_today)
    } else if (DateUtils.isToday(value.dateInMillis + 86400000L)) {
        stringResource(R.string.history_yesterday)
    } else {
        SimpleDateFormat("d MMMM", Locale.getDefault()).format(Date(value.dateInMillis))
    }

    // The row's title line joins the day label and the formatted price, for example "Today · "
    // followed by the price, while the parking area name goes in the subtitle.
    val subtitle = title + " · " + formatPrice(
        value.priceInclVat,
        value.currency,
        "--"
    )

    val icon = when(value.type) {
        SupportedParkingTypes.NORMAL -> LocalAccountIconResources.current.parkingP
        SupportedParkingTypes.EVC -> LocalAccountIconResources.current.evPlug
        SupportedParkingTypes.SUBSCRIPTION -> LocalAccountIconResources.current.subscription
    }
    // Keyed on onClick and value so a new lambda is made only when the item or the handler
    // changes.
    val clickCallback = remember(onClick, value) { { onClick(value) } }

    RallyListRow.Standard(
        position = item,
        icon = icon,
        title = RallyListItem.Title.Plain(subtitle, null),
        subtitle = RallyListItem.Subtitle.Lines(persistentListOf(value.parkingAreaName)),
        onClick = clickCallback
    )
}

@Composable
private fun HistoryList(
    listState: LazyListState,
    pagingItems: LazyPagingItems<HistoryUiModel>,
    selectedUserGlobalId: Long?,
    onHistoryItemClicked: (ParkingTimeInfo) -> Unit,
    onAccountClicked: () -> Unit,
    onItemClicked: (String) -> Unit,
    ongoingSessions: OngoingParkingContainerState?,
    ongoingSessionCallbacks: ActiveSessionsCallbacksContract,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The content padding adds 16 dp at the start and end of every row, header and state item.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            historyItems(
                ongoingSessions = ongoingSessions,
                selectedUserGlobalId = selectedUserGlobalId,
                onAccountClicked = onAccountClicked,
                pagingItems = pagingItems,
                onHistoryItemClicked = onHistoryItemClicked,
                onItemClicked = onItemClicked,
                ongoingSessionCallbacks = ongoingSessionCallbacks,
            )
        }
    }

}

/**
 * The list's rows. Written from the compiled row lambda (unnamed/PagedItemsBuilder): one row per
 * paged item, a month header above the first item of each month, the row's position closing at the
 * month's last item. Above them the account row (AccountSection of the account filter; the pieces name no heading
 * string: the account selector's title). The ongoing sessions section under a SectionTitle survives only as its
 * pieces' outputs (ExpenseComposableLambda kind 1, in src/outside; OngoingParkingsContainerContent) and is not
 * written; the row's leading content ItemSpacing is declared nowhere.
 */
@Suppress("UNUSED_PARAMETER")
private fun LazyListScope.historyItems(
    ongoingSessions: OngoingParkingContainerState?,
    selectedUserGlobalId: Long?,
    onAccountClicked: () -> Unit,
    pagingItems: LazyPagingItems<HistoryUiModel>,
    onHistoryItemClicked: (ParkingTimeInfo) -> Unit,
    onItemClicked: (String) -> Unit,
    ongoingSessionCallbacks: ActiveSessionsCallbacksContract,
) {
    // The account row: the filtered account, whose tap opens the account filter; it shows with more than one account.
    item {
        AccountSection(
            heading = stringResource(R.string.account_selector_title),
            accountId = selectedUserGlobalId,
            onClick = onAccountClicked,
        )
    }
    // The refresh's state (unnamed/PagingLazyColumnContent): its error is reported, a finished refresh with no items
    // shows the empty-history text (unnamed/HistoryEmptyItem).
    val refresh = pagingItems.loadState.refresh
    // The LaunchedEffect is keyed on the error state, so each distinct error is reported once
    // rather than on every recomposition; its text comes from toString().
    if (refresh is LoadState.Error) {
        item {
            LaunchedEffect(refresh) {
                onItemClicked(refresh.toString())
            }
        }
    } else if (refresh is LoadState.NotLoading && pagingItems.itemCount == 0) {
        // The empty text appears only after a refresh has finished with no items; while the first
        // load runs, neither state item is shown.
        item {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.history_empty), color = LocalColorPalette.current.textColor, style = LocalAppTypography.current.body)
            }
        }
    }
    // One lazy item per paged entry; each may emit a month header and a row.
    items(pagingItems.itemCount) { index ->
        val item = pagingItems[index] ?: return@items
        val previous = if (index != 0) pagingItems[index - 1] else null
        // A header goes above the first item and wherever the previous item is in another month; a
        // null previous item also gets a header.
        val showMonthHeader =
            previous == null || !DeleteVehicleFailedError.isSameMonth(item.dateInMillis, previous.dateInMillis)
        if (showMonthHeader) {
            MonthHeader(item)
        }
        // The last index, or a null next item, counts as closing its month.
        var isLastInMonth = true
        if (index != pagingItems.itemCount - 1) {
            val next = pagingItems[index + 1]
            if (next != null) {
                isLastInMonth = !DeleteVehicleFailedError.isSameMonth(item.dateInMillis, next.dateInMillis)
            }
        }
        // Position gets index+1 when the item closes its month, else the total count. With five
        // items where indices 0 to 2 share a month, index 2 gets (2, 3) and index 1 gets (1, 5).
        val position = RallyListItem.Position(index, if (isLastInMonth) index + 1 else pagingItems.itemCount)
        HistoryItem(position, item, onHistoryItemClicked) {}
    }
}

@Composable
private fun MonthHeader(
    value: HistoryUiModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColorPalette.current.background)
    ) {
        // Month and year in the default locale, formatted from the first item of the month.
        val month = SimpleDateFormat(
            "MMMM yyyy",
            Locale.getDefault()
        ).format(Date(value.dateInMillis))
        Text(
            text = month,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.sectionTitle
        )
    }
}

@Composable
private fun SectionTitle(
    title: String,
    content: @Composable () -> Unit,
) {
    // Draws the title, an 8 dp gap, the content, then a 16 dp gap below it.
    Column(modifier = Modifier) {
        Text(
            text = title,
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.sectionTitle
        )
        Spacer(modifier = Modifier.height(8.dp))
        content()
        Spacer(modifier = Modifier.height(16.dp))
    }
}
