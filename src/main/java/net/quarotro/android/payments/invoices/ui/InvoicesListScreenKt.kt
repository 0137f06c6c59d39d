/*
 * Shows a two-tab list of invoices driven by a view model's state, reloading it whenever the
 * screen resumes. InvoicesListScreen collects the state with lifecycle awareness and turns
 * view-model methods and the URI handler into callbacks. InvoicesListContent wraps everything in a
 * Scaffold whose top bar collapses as the content scrolls. ViewStateContent picks one view per
 * state. LoadedContent pairs a tab row and a HorizontalPager through one shared pager state.
 */
package net.quarotro.android.payments.invoices.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.invoices.InvoiceViewData
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import net.quarotro.rally.components.RallyTabRow
import net.quarotro.rally.components.SecondaryButton
import unnamed.ErrorText
import unnamed.InvoicesContent
import unnamed.InvoicesStrings
import unnamed.PaidInvoicesList
import unnamed.LocalColorPalette
import unnamed.PaymentStringResources
import unnamed.TextComponents.PlainText
import unnamed.TitleDescription

/**
 * String resource ids for the tab titles. Their order is the page order: index 0 is unpaid and
 * index 1 is paid, which the pager's when branches and the initial-page choice both rely on. The
 * size, 2, is also the pager's page count.
 */
val tabTitles: ImmutableList<Int> = listOf(InvoicesStrings.invoices_unpaid_tab, InvoicesStrings.invoices_paid_tab).toImmutableList()

@Composable
fun InvoicesListScreen(viewModel: InvoicesListViewModel, onBack: (() -> Unit)?) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val viewState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // BackHandler is enabled by default, so the system back press is always consumed here; when
    // onBack is null, pressing back does nothing.
    BackHandler { onBack?.invoke() }
    InvoicesListContent(
        uiState = viewState,
        onBack = onBack,
        onInvoiceClick = viewModel::downloadInvoice,
        onLinkClick = { uriHandler.openUri(it) },
        onPayClick = { viewModel.onPayClick(it, uriHandler) },
        onRetryClick = viewModel::loadInvoices,
    )
    // Keyed on the lifecycle, so the effect restarts only if the lifecycle owner changes.
    // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it when
    // it drops below. Invoices therefore load on first display and again every time the screen
    // comes back to the foreground.
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.loadInvoices()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
private fun InvoicesListContent(
    uiState: InvoicesListViewModel.InvoiceState,
    onBack: (() -> Unit)?,
    onInvoiceClick: (InvoiceViewData) -> Unit,
    onLinkClick: (String) -> Unit,
    onPayClick: (String) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Installing the behaviour's nestedScrollConnection on the Scaffold lets scrolling inside the
    // content collapse the top bar first. The remembered bar state keeps the collapse amount
    // across recompositions.
    val nestedScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .nestedScroll(nestedScrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = {
            InternalNavigationTopAppBar(
                scrollBehavior = nestedScrollBehavior,
                onNavigationClick = onBack,
            )
        },
        containerColor = LocalColorPalette.current.background,
    ) { paddingValues ->
        ViewStateContent(
            viewState = uiState,
            onInvoiceClick = onInvoiceClick,
            onLinkClick = onLinkClick,
            onPayClick = onPayClick,
            onRetryClick = onRetryClick,
            modifier = Modifier.padding(paddingValues).fillMaxWidth(),
        )
    }
}

@Composable
fun ViewStateContent(
    viewState: InvoicesListViewModel.InvoiceState,
    onInvoiceClick: (InvoiceViewData) -> Unit,
    onLinkClick: (String) -> Unit,
    onPayClick: (String) -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier) {
        // Loading and Error are matched by equality, so they are single instances. InvoiceList and
        // Empty are matched by type because they carry data that is read here.
        when (viewState) {
            InvoicesListViewModel.InvoiceState.Loading -> PlainText(
                text = stringResource(InvoicesStrings.invoices_loading),
                modifier = Modifier.padding(16.dp),
            )

            is InvoicesListViewModel.InvoiceState.InvoiceList -> LoadedContent(
                state = viewState,
                onInvoiceClick = onInvoiceClick,
                onLinkClick = onLinkClick,
                onPayClicked = onPayClick,
            )

            // The retry button calls back into loadInvoices, which can replace this Error state
            // with another state.
            InvoicesListViewModel.InvoiceState.Error -> ErrorView(
                modifier = Modifier.padding(16.dp),
                onRetryClick = onRetryClick,
            )

            is InvoicesListViewModel.InvoiceState.Empty -> TitleDescription(
                title = viewState.title,
                description = viewState.subtitle,
                modifier = Modifier.fillMaxSize().padding(16.dp),
            )
        }
    }
}

@Composable
fun ErrorView(modifier: Modifier, onRetryClick: () -> Unit) {
    // The caller's modifier comes first, so its 16dp padding lies outside the rounded surface
    // background and becomes a margin around the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalColorPalette.current.surface, RoundedCornerShape(16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorText(
            text = stringResource(PaymentStringResources.generic_error_view_message),
            modifier = Modifier.padding(16.dp),
        )
        // Padding is left off the top because the error text above already adds 16dp below itself.
        SecondaryButton(
            text = stringResource(PaymentStringResources.generic_error_view_try_again_text),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            onClick = onRetryClick,
        )
    }
}

/**
 * Examples of the initial page: 0 unpaid and 3 paid opens page 1; 2 unpaid opens page 0; 0 and 0
 * opens page 0. Because rememberPagerState keeps its state, a later state change does not move the
 * pager.
 */
@Composable
fun LoadedContent(
    state: InvoicesListViewModel.InvoiceState.InvoiceList,
    onInvoiceClick: (InvoiceViewData) -> Unit,
    onLinkClick: (String) -> Unit,
    onPayClicked: (String) -> Unit,
) = Column {
    // Start on the paid tab when there is nothing unpaid but there are paid invoices
    val pagerState = rememberPagerState(
        initialPage = if (state.unpaidInvoices.isEmpty() && state.paidInvoices.isNotEmpty()) 1 else 0,
    ) { tabTitles.size }
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The tab row receives the same pagerState as the pager below, and the titles are resolved
        // from their resource ids on each composition.
        RallyTabRow(
            tabTitles.map { stringResource(it) }.toImmutableList(),
            pagerState,
            Modifier.fillMaxWidth().height(48.dp),
        )
    }
    Spacer(Modifier.height(16.dp))
    // Top alignment keeps pages shorter than the pager pinned to the top rather than centred.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
    ) {
        // it is the page index, 0 or 1, as given by tabTitles.size.
        when (it) {
            // The tabs' contents (unnamed.InvoicesContent, unnamed.PaidInvoicesList)
            // take the loaded state: the unpaid tab's pay button opens the list's pay address.
            0 -> InvoicesContent(
                state = state,
                onInvoiceClick = onInvoiceClick,
                onPayClicked = { onPayClicked(it.payUrl) },
                modifier = Modifier.fillMaxSize(),
            )

            // No pay callback is passed here: the paid tab has no pay button.
            1 -> PaidInvoicesList(
                state = state,
                onInvoiceClick = onInvoiceClick,
                onLinkClick = onLinkClick,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
