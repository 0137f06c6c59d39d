/*
 * Renders the account page as a two-tab pager, personal and business, under a collapsing top bar.
 * AccountPageContainer reads view state from the view model, forwards its one-shot navigation
 * events to the caller's callbacks, and builds the three page contents. AccountDetailsTabs hosts
 * the Scaffold, the tab bar and the pager state. BottomSheetPagerContent draws the pages. One
 * ScrollState created at the top is handed to the tabs and to every page content, so they all
 * share one scroll position.
 */
package net.quarotro.android.accountpage.container

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import net.quarotro.android.R
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import unnamed.PaymentDeviceAvailability
import unnamed.ResultKey
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AccountTabsContent
import unnamed.AccountPageLogoutContent
import unnamed.BusinessAccountContentLambda
import unnamed.accountPageContent
import unnamed.HorizontalPagerContent

/**
 * Takes its view model from Hilt by default and turns each navigation need into a plain callback,
 * so the screen itself owns no navigator.
 */
@Composable
internal fun  AccountPageContainer(
    onNavigateToResidentialDiscount: () -> Unit,
    onNavigateToBusinessDetails: (Long) -> Unit,
    onNavigateToCorporateRegistration: (Long) -> Unit,
    onNavigateToCorporateAddEmployee: (Long) -> Unit,
    onNavigateToCorporateEditAccountDetails: (Long) -> Unit,
    onNavigateToEmailManagement: (Long) -> Unit,
    onNavigateToExpenseManagement: (Long) -> Unit,
    onNavigateToCorporatePaymentMethod: (
        ResultKey,
        ResultKey,
        Long,
        String?,
        Long,
        PaymentDeviceAvailability,
    ) -> Unit,
    getEmailManagementResult: () -> AddEditEmailResult?,
    onClose: () -> Boolean,
    onNavigateToDeeplink: (Uri) -> Unit,
    onNavigateToEditAccountDetails: (Long) -> Unit,
    onNavigateToLicensesList: () -> Unit,
    onNavigateToAccountDeletion: () -> Unit,
    modifier: Modifier = Modifier,
    startOnBusinessTab: Boolean,
    model: AccountPageContainerViewModel = hiltViewModel(),
) {
    // Created once here so that the personal, business and logged-out contents all receive the
    // same ScrollState instead of each remembering their own.
    val dragState = rememberScrollState()
    // Collection pauses while the lifecycle is below STARTED, and every read of viewState.value
    // during composition makes this function recompose when the state changes.
    val viewState = model.viewState.collectAsStateWithLifecycle()

    // The event payload goes to collectAccountId together with the corporate edit-details
    // callback, so that navigation is driven by view-state events and not by a direct call from
    // the UI.
    viewState.value.shouldNavigateToEditAccountDetails.handleSingleEvent {
        collectAccountId(it, onNavigateToCorporateEditAccountDetails)
    }

    viewState.value.businessPaymentNavigation.handleSingleEvent {
        // Argument order must match the lambda's parameter order (collectPaymentAction passes the
        // AddPaymentMethod action's fields in it).
        collectPaymentAction(it, onNavigateToCorporatePaymentMethod)
    }

    // onClose is wrapped because the caller's version returns a Boolean while the tabs expect ()
    // -> Unit, so the result is dropped. Deeplink requests carry the current view state and the
    // raw Uri callback into the model, which decides how to navigate. The modifier parameter is
    // passed on as contentPadding and ends up on the Scaffold.
    AccountDetailsTabs(
        bpUserIdList = viewState.value.businessParkingUserIdList,
        dragState = dragState,
        onClose = { onClose() },
        onNavigateToDeeplink = { sheetEvent ->
            model.onLastKnownDeeplinkUpdate(sheetEvent, viewState.value, onNavigateToDeeplink)
        },
        contentPadding = modifier,
        startOnBusinessTab = startOnBusinessTab,
        personalAccountPageContent = accountPageContent(
            dragState,
            onNavigateToResidentialDiscount,
            onNavigateToEditAccountDetails,
            onNavigateToLicensesList,
            onNavigateToAccountDeletion,
            onNavigateToEmailManagement,
            getEmailManagementResult,
            onNavigateToDeeplink,
            model,
        ),
        businessAccountPageContent = {
            BusinessAccountContentLambda(
                dragState,
                onNavigateToCorporateAddEmployee,
                model,
                onNavigateToExpenseManagement,
                viewState,
            )(it)
        },
        emptyContent = {
            AccountPageLogoutContent(
                dragState,
                onNavigateToCorporateRegistration,
                model,
                onNavigateToBusinessDetails,
            )(it)
        },
    )
}

/**
 * Every deeplink request raised from the pager passes initialSheetValue, HIDDEN by default, rather
 * than any live sheet state.
 */
@kotlin.OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun AccountDetailsTabs(
    bpUserIdList: List<Long>,
    dragState: ScrollState,
    onClose: () -> Unit,
    onNavigateToDeeplink: (RallyBottomSheetEvent?) -> Unit,
    personalAccountPageContent: @Composable (() -> Unit) -> Unit,
    businessAccountPageContent: @Composable (() -> Unit) -> Unit,
    emptyContent: @Composable (() -> Unit) -> Unit,
    contentPadding: Modifier = Modifier,
    startOnBusinessTab: Boolean,
    initialSheetValue: RallyBottomSheetEvent? = RallyBottomSheetEvent.HIDDEN,
) {
    // The top bar collapses as the content scrolls up and expands again only when the content is
    // back at its top. It takes effect only because its nestedScrollConnection is attached to the
    // Scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // animateScrollToPage is a suspend function, so tab taps need a scope. This one is tied to the
    // composition, and any running animation is cancelled when the tabs leave it.
    val coroutineScope = rememberCoroutineScope()

    // The list order fixes the page indices: 0 is personal and 1 is business. That is why
    // startOnBusinessTab maps to 1 below.
    val pages = persistentListOf(
        // Personal Tab
        R.string.account_details_tab_personal,
        // Business Tab
        R.string.account_details_tab_business,
    )

    // initialPage is read only when the state is first remembered, so changing startOnBusinessTab
    // later does not move the pager. pageCount is 2 here.
    val pagerState = rememberPagerState(
        initialPage = if (startOnBusinessTab) 1 else 0,
        pageCount = { pages.size },
    )

    // The Scaffold's paddingValues are passed into the pager so the pages are laid out below the
    // top bar instead of under it.
    Scaffold(
        modifier =
            contentPadding
                .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar =
            {
                AccountTabsContent(
                    scrollBehavior = scrollBehavior,
                    onClose = onClose,
                    pagerTabs = pages,
                    pagerState = pagerState,
                    navigateToPageIndex = { index -> coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                )
            },
        content = { paddingValues ->
            BottomSheetPagerContent(
                paddingValues = paddingValues,
                pagerState = pagerState,
                bpUserIdList = bpUserIdList,
                onNavigateToDeeplink = { onNavigateToDeeplink(initialSheetValue) },
                personalAccountPageContent = personalAccountPageContent,
                businessAccountPageContent = businessAccountPageContent,
                emptyContent = emptyContent,
            )
        },
    )
}

@Composable
internal fun BottomSheetPagerContent(
    paddingValues: PaddingValues,
    pagerState: PagerState,
    bpUserIdList: List<Long>,
    onNavigateToDeeplink: () -> Unit,
    personalAccountPageContent: @Composable (() -> Unit) -> Unit,
    businessAccountPageContent: @Composable (() -> Unit) -> Unit,
    emptyContent: @Composable (() -> Unit) -> Unit,
) {
    run {
        // With user scrolling turned off, swipes are ignored, and a page changes only through
        // navigateToPageIndex from the tab bar, for example tapping the business tab animates to
        // page 1.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            userScrollEnabled = false,
            pageContent = { page ->
                // One business account: its details page; none or several: the company list (emptyContent).
                HorizontalPagerContent(
                    personalAccountPageContent,
                    onNavigateToDeeplink,
                    bpUserIdList,
                    businessAccountPageContent,
                    emptyContent,
                )(this, page, 0)
            },
        )
    }
}
