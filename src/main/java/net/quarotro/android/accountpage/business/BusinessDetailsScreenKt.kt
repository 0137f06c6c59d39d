/*
 * Builds the business account details UI in Compose, either as a full screen with a collapsing top
 * bar or as a page body without one. BusinessDetailsScreen and BusinessDetailsPage both collect
 * the view model's nullable state and draw BusinessDetailsContent only once it is non-null. That
 * content is a scrolling column of company rows, a payment warning banner, an add-user row, the
 * expense management section and an optional bottom button. One-shot events in the state drive
 * navigation, and navigation results go back to the view model. The expense management section
 * keeps its own remembered sheet flags, stepping from the manage sheet to the disconnect
 * confirmation and closing when the connection ends or a running disconnect finishes.
 */
package net.quarotro.android.accountpage.business

import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import unnamed.AccountPageCallbacks
import unnamed.PaymentDeviceAvailability
import unnamed.ResultKey
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.android.R.string as AccountPageStrings
import unnamed.Banner
import unnamed.LocalRallyIcons
import unnamed.MoPData
import net.quarotro.rally.components.BannerType
import androidx.compose.foundation.layout.Box
import unnamed.PaymentCallbacks
import unnamed.emailListItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.UiMessageState as PopupContent
import unnamed.DisconnectConfirmationContent
import unnamed.DisconnectFeedbackContent
import unnamed.ExpenseManagementConnectContent
import unnamed.ExpenseManagementConnectionStatus as ExpenseManagementConnection
import unnamed.LocalColorPalette
import unnamed.ManageExpenseManagementContent
import unnamed.PaymentCallbacks as BusinessDetailsCallbacks
import androidx.compose.runtime.saveable.rememberSaveable
import net.quarotro.android.accountpage.common.model.PaymentMethodAction as BusinessPaymentNavigation
import net.quarotro.android.accountpage.personalaccount.PersonalAccountButton
import net.quarotro.android.epclient.web.data.Address
import net.quarotro.android.epclient.web.data.Permissions
import net.quarotro.android.navigation.results.navHandleResults
import unnamed.CommonStrings
import unnamed.CorporatePaymentsResult as PaymentMethodsResult
import unnamed.EmailDetails
import unnamed.PaymentSheetResult as ReuseMopResult
import unnamed.PersonName
import unnamed.SingleEvent as Event

// The preview samples (NameProperties, EmailProperties being PersonName, EmailDetails; the account's
// permissions Permissions, ReuseMopData the PaymentDeviceAvailability), the add-user row (an ActionItem as the edit
// details row; the icon set's addPerson is its addUser, the add-user click the callbacks' end callback), the footer
// (AccountFooter being the business page's sign-out, PersonalAccountButton as in CompanyList; its content the
// callbacks' dismiss callback), the payment results (PaymentMethodsResult being CorporatePaymentsResult, ReuseMopResult
// PaymentSheetResult) and the screen's tracking (the view model's analytics and from being its tracking and
// navigationSource) and payment navigation (BusinessPaymentNavigation being PaymentMethodAction, its Navigate the
// AddPaymentMethod, HandleEvent handleSingleEvent) stand in the file. The expense management section reads the
// details' billingId, isExpenseManagementVisible, expenseManagementStatus and isExpenseManagementDisconnection* (the
// combiner's names); its connect is the callbacks' start callback (onStartChanged, the expense management start).
// The payment warning banner (BusinessBanner being the state's MoPData, its message the description) is the app's Banner
// as a warning with the banner's button text; its click is the callbacks' payment method click (submit, as the business
// details navigation delegate's: the account, the banner's source and business billing accounts, the reuse data).
// The Concur icon is not in the app's icon set: the connected row has none; its chevron is the rally chevron.

// Sample values for the screen's previews, built once when the file class is loaded.
@JvmField
val previewSampleMarker: Int = run {
    // Each expression here builds a value and drops it, and only the trailing 0 is kept, so
    // previewSampleMarker is always 0.
    PersonName(null, null, false)
    Address(
        street = "Elm Street",
        houseNumber = "1234"
    )
    EmailDetails(null, false, false)
    Permissions()
    PaymentDeviceAvailability.NotAvailable
    AccountDetails.EditorMode.BULK
    Event<Long?>(null) // shouldNavigateToEditAccountDetails
    Event<BusinessPaymentNavigation>(BusinessPaymentNavigation.None) // businessPaymentNavigation
    0
}

// Collapses "A / B" company names: a duplicated or "---" half is dropped, and an empty name becomes null.
private fun displayCompanyName(companyName: String?): String? {
    // A null name returns null straight away, before any splitting.
    var name = companyName ?: return null
    // Names without a slash are left untouched apart from the empty check at the end.
    if (name.contains("/")) {
        // Splits on every slash and trims each part; the slash guarantees at least two parts, and
        // any parts after the second are ignored.
        val parts = name.split("/").map { it.trim() }
        val first = parts[0]
        val second = parts[1]
        // Keeps only the first half when both halves match ignoring case and are not "---", or
        // when only the second half is "---". For example, "Acme / ACME" gives "Acme" and "Acme /
        // ---" gives "Acme". In every other case except both "---", the original untrimmed text
        // stays, so "--- / Acme" and "Acme / Beta" are shown whole.
        if (first.equals(second, ignoreCase = true) && !first.equals("---", ignoreCase = true) ||
            !first.equals("---", ignoreCase = true) && second.equals("---", ignoreCase = true)
        ) {
            name = first
        } else if (first.equals("---", ignoreCase = true) && second.equals("---", ignoreCase = true)) {
            // "--- / ---" becomes empty, which the next step turns into null.
            name = ""
        }
    }
    // An empty input string also ends up as null, so the caller shows the row with no subtitle.
    return name.ifEmpty { null }
}

/**
 * Shows the given MoPData as a warning Banner: title, description as body and buttonText as the
 * action label. Only the action reports clicks, through onClick.
 */
@Composable
fun ComposableLambdaSection(
    composable: MoPData,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        Banner(
            title = composable.title,
            body = composable.description,
            bannerType = BannerType.WARNING,
            actionText = composable.buttonText,
            onAction = onClick,
        )
    }
}

/**
 * Draws the details rows and sections in a fixed order. BusinessDetailsPage and
 * BusinessDetailsScaffold both use it, and the scaffold always passes isLoading = false.
 */
@Composable
fun BusinessDetailsContent(
    isLoading: Boolean,
    isBusinessAccount: Boolean,
    isRedesignEnabled: Boolean,
    details: AccountDetails,
    callbacks: PaymentCallbacks,
    onExpenseManagementDisconnect: (Long) -> Unit,
    scrollState: ScrollState,
    modifier: Modifier,
) {
    // The rows list is rebuilt on every recomposition. stringResource can be called inside it
    // because buildList's lambda runs inline in this composable.
    val items = buildList {
        add(
            RallyListItem.Standard(
                title = RallyListItem.Title.Plain(
                    stringResource(AccountPageStrings.account_details_business_company_name),
                    null
                ),
                subtitle = displayCompanyName(details.company)?.let {
                    RallyListItem.Subtitle.Lines(persistentListOf(it))
                }
            )
        )

        // The company number row is left out for personal accounts. For business accounts, a null
        // or empty companyId gives the row no subtitle.
        if (!details.isPersonalAccount) {
            add(
                RallyListItem.Standard(
                    title = RallyListItem.Title.Plain(
                        stringResource(AccountPageStrings.account_details_business_company_number),
                        null
                    ),
                    subtitle = details.companyId?.takeUnless { it.isEmpty() }?.let {
                        RallyListItem.Subtitle.Lines(persistentListOf(it))
                    }
                )
            )
        }

        add(emailListItem(details.emailDetails))

        // The edit account details row exists only when the redesign flag is on.
        if (isRedesignEnabled) {
            val accountId = details.accountId
            // The account id is read once, when the rows are built, and the click passes that
            // value (the callbacks' edit details callback, onDurationChanged's).
            val onEditAccountDetails: (Long) -> Unit = { id -> callbacks.onDurationChanged()(id) }
            add(
                RallyListItem.ActionItem(
                    icon = LocalRallyIcons.current.edit,
                    action = RallyListItem.Action(
                        stringResource(AccountPageStrings.business_account_edit_account_details),
                        RallyListItem.Status.PRIMARY
                    ),
                    onClick = { onEditAccountDetails(accountId) }
                )
            )
        }
    }

    // The bottom padding is applied outside the scroll container. animateContentSize springs the
    // column's height when sections such as the banner or the expense section appear or go.
    Column(
        modifier = modifier
            .padding(bottom = 16.dp)
            .verticalScroll(scrollState)
            .animateContentSize(animationSpec = spring()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // An empty Spacer as the first child makes spacedBy add a 16dp gap above the first real
        // section.
        Spacer(Modifier)

        // The banner appears only when the state holds one. Its click sends the account id, the
        // banner's source and billing account ids and the reuse data to callbacks.submit.
        details.banner?.let { banner ->
            ComposableLambdaSection(
                composable = banner,
                onClick = { callbacks.submit(details.accountId, banner.sourceBillingAccountId, banner.billingAccountId, details.reuseB2CMoPData) },
                modifier = Modifier.padding(16.dp),
            )
        }

        RallyList(
            items = items.toImmutableList(),
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        // The add-user row needs both a non-employee and a business account.
        if (!details.isEmployee && isBusinessAccount) {
            // The account id is captured when this composes, and the click hands it to the
            // callback returned by onEndChanged().
            val onAddUser = { callbacks.onEndChanged()(details.accountId) }
            RallyList(
                items = persistentListOf(
                    RallyListItem.ActionItem(
                        icon = LocalRallyIcons.current.addUser,
                        action = RallyListItem.Action(
                            stringResource(CommonStrings.account_details_title_add_user),
                            RallyListItem.Status.PRIMARY
                        ),
                        onClick = onAddUser
                    )
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
            )
        }

        // The expense management section needs a billingId, which is passed on as companyId to the
        // connect and disconnect actions.
        details.billingId?.let { companyId ->
            ExpenseManagementSection(
                isVisible = details.isExpenseManagementVisible,
                section = details.expenseManagementStatus,
                isLoading = details.isExpenseManagementDisconnectionProcessing,
                companyId = companyId,
                callbacks = callbacks,
                onExpenseManagementDisconnect = onExpenseManagementDisconnect
            )
        }

        // The bottom button appears only when isLoading is true, and its click runs the callback
        // returned by onDismissCallback().
        if (isLoading) {
            PersonalAccountButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                onClick = callbacks.onDismissCallback()
            )
        }
    }
}

/**
 * Page variant with no top bar, drawn inside a scroll state owned by the caller; the bottom button
 * follows the caller's isLoading.
 */
@Composable
fun BusinessDetailsPage(
    isLoading: Boolean,
    isRedesignEnabled: Boolean,
    callbacks: PaymentCallbacks,
    pagerBodyVerticalScrollState: ScrollState,
    modifier: Modifier = Modifier,
    viewModel: BusinessDetailsViewModel = hiltViewModel(),
) {
    val accountDetailsState = viewModel.state.collectAsStateWithLifecycle()

    // Both result handlers are registered before the null check, so results reach the view model
    // even while the details are still null.
    navHandleResults<PaymentMethodsResult>("account_business_payment_methods_result_key") { result ->
        viewModel.onPaymentMethodsResult(result)
    }
    navHandleResults<ReuseMopResult>("account_business_reuse_mop_result_key") { result ->
        viewModel.onReuseMopResult(result)
    }

    val accountDetails = accountDetailsState.value
    if (accountDetails != null) {
        BusinessDetailsContent(
            isLoading = isLoading,
            isBusinessAccount = !accountDetails.isPersonalAccount,
            isRedesignEnabled = isRedesignEnabled,
            details = accountDetails,
            callbacks = callbacks,
            onExpenseManagementDisconnect = viewModel::onExpenseManagementDisconnect,
            scrollState = pagerBodyVerticalScrollState,
            modifier = modifier
        )

        // The success popup and the failure sheet each stay on screen while their flag is set in
        // the state. Both dismiss through the same view model method.
        if (accountDetails.isExpenseManagementDisconnectionSuccessful) {
            DisconnectSuccessPopup(
                onDismiss = viewModel::onDismissDisconnectFeedback
            )
        }

        if (accountDetails.isExpenseManagementDisconnectionFailed) {
            DisconnectFeedbackSheet(
                event = RallyBottomSheetEvent.VISIBLE,
                onDismiss = viewModel::onDismissDisconnectFeedback
            )
        }
    }
}

/**
 * Fills the slot with 16dp of height while BusinessDetailsScreen has no details yet.
 */
@Composable
fun BusinessDetailsSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Full-screen variant: it builds the callbacks from the navigation lambdas and the view model,
 * tracks one screen view, and turns one-shot state events into navigation.
 */
@Composable
fun BusinessDetailsScreen(
    pagerBodyVerticalScrollState: ScrollState,
    onClose: () -> Unit,
    onNavigateToDeeplink: (Uri) -> Unit,
    onNavigateToExpenseManagement: (Long) -> Unit,
    onNavigateToCorporateAddEmployee: (Long) -> Unit,
    onNavigateToCorporateEditAccountDetails: (accountId: Long) -> Unit,
    onNavigateToCorporatePaymentMethod: (
        handleResultKey: ResultKey,
        onBackResultKey: ResultKey,
        paymentMethodId: Long,
        stickerCode: String?,
        hitTime: Long,
        editMode: PaymentDeviceAvailability
    ) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BusinessDetailsViewModel = hiltViewModel(),
) {
    // The callbacks object is created again on each recomposition, holding the navigation lambdas
    // and the view model.
    val callbacks = AccountPageCallbacks(
        onNavigateToCorporateAddEmployee,
        onNavigateToDeeplink,
        viewModel,
        onNavigateToExpenseManagement
    )
    val accountDetailsState = viewModel.state.collectAsStateWithLifecycle()

    // Tracks the screen view only once, also across configuration changes.
    var isScreenViewTracked by rememberSaveable { mutableStateOf(false) }
    // Keyed on whether details are present, this runs again once they arrive and reads the state
    // then. While details are still null, nothing is tracked.
    LaunchedEffect(accountDetailsState.value != null) {
        val details = accountDetailsState.value
        // The flag is set before the tracking call, and because it is saveable, the screen view is
        // not sent again after recreation.
        if (details != null && !isScreenViewTracked) {
            isScreenViewTracked = true
            // The first argument is true for non-employees, paired with the view model's
            // navigation source.
            viewModel.tracking.trackBusinessDetailsViewed(!details.isEmployee, viewModel.navigationSource)
        }
    }

    // The six AddPaymentMethod fields are passed by position, so their order here must keep
    // matching the parameter order of onNavigateToCorporatePaymentMethod.
    accountDetailsState.value?.businessPaymentNavigation.handleSingleEvent { navigation ->
        when (navigation) {
            is BusinessPaymentNavigation.AddPaymentMethod -> onNavigateToCorporatePaymentMethod(
                navigation.paymentsResultKey,
                navigation.reuseMoPResultKey,
                navigation.parkingUserId,
                navigation.paymentProfileId,
                navigation.businessBillingAccountId,
                navigation.reuseB2CMoPData
            )
            // None is a no-op event that leads nowhere.
            BusinessPaymentNavigation.None -> Unit
        }
    }

    // A null account id in the event causes no navigation.
    accountDetailsState.value?.shouldNavigateToEditAccountDetails.handleSingleEvent { accountId ->
        if (accountId != null) {
            onNavigateToCorporateEditAccountDetails(accountId)
        }
    }

    // The redesign flag comes from the details here, unlike BusinessDetailsPage, which takes it as
    // a parameter.
    accountDetailsState.value?.let { details ->
        BusinessDetailsScaffold(
            details = details,
            isBusinessAccount = !details.isPersonalAccount,
            isRedesignEnabled = details.isRedesignEnabled,
            callbacks = callbacks,
            onExpenseManagementDisconnect = viewModel::onExpenseManagementDisconnect,
            onClose = onClose,
            scrollState = pagerBodyVerticalScrollState,
            modifier = modifier
        )
    } ?: BusinessDetailsSpacer()
}

/**
 * Wraps the content in a Scaffold whose top bar shows the raw company name and a back button that
 * calls onClose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BusinessDetailsScaffold(
    details: AccountDetails,
    isBusinessAccount: Boolean,
    isRedesignEnabled: Boolean,
    callbacks: AccountPageCallbacks,
    onExpenseManagementDisconnect: (Long) -> Unit,
    onClose: () -> Unit,
    scrollState: ScrollState,
    modifier: Modifier,
) {
    // The scroll behaviour is tied to remembered top bar state. Attaching its nestedScroll
    // connection to the Scaffold lets the content's vertical scroll collapse the bar fully before
    // the content moves.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = { Text(text = details.company.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { paddingValues ->
        BusinessDetailsContent(
            isLoading = false,
            isBusinessAccount = isBusinessAccount,
            isRedesignEnabled = isRedesignEnabled,
            details = details,
            callbacks = callbacks,
            onExpenseManagementDisconnect = onExpenseManagementDisconnect,
            scrollState = scrollState,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * Card on the secondary surface colour offering to connect; the click passes companyId to the
 * callback returned by onStartChanged().
 */
@Composable
fun ExpenseManagementHeader(
    callbacks: BusinessDetailsCallbacks,
    companyId: Long,
) {
    Card(
        modifier = Modifier.padding(bottom = 8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surfaceSecondary),
    ) {
        ExpenseManagementConnectContent(
            onConnectClick = { callbacks.onStartChanged()(companyId) }
        )
    }
}

/**
 * Single list row for a connected account, with no leading icon and a trailing chevron; the whole
 * row calls onClick.
 */
@Composable
fun ConcurConnectedItem(
    text: String,
    onClick: () -> Unit,
) {
    // text is inserted as the format argument of the connected description string.
    RallyList(
        items = persistentListOf(
            RallyListItem.Standard(
                icon = null,
                title = RallyListItem.Title.Plain(
                    stringResource(AccountPageStrings.business_account_concur_connected_title),
                    null
                ),
                subtitle = RallyListItem.Subtitle.Lines(
                    persistentListOf(
                        stringResource(AccountPageStrings.business_account_concur_connected_description, text)
                    )
                ),
                trailing = { Icon(painterResource(LocalRallyIcons.current.chevronRightIcon), contentDescription = null) },
                onClick = onClick
            )
        ),
        modifier = Modifier.padding(bottom = 8.dp),
    )
}

/**
 * Switches between the connected row and the connect card inside an animation that fades and
 * slides in from one full height above, and only fades on exit.
 */
@Composable
fun ExpenseManagementDetails(
    isVisible: Boolean,
    expenseManagementSection: ExpenseManagementConnection?,
    companyId: Long,
    callbacks: BusinessDetailsCallbacks,
    onManageClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { -it }),
        exit = fadeOut(),
    ) {
        // A null section counts as not connected and shows the connect card; a connected section
        // with no account name formats an empty string.
        if (expenseManagementSection != null && expenseManagementSection.isConnected) {
            ConcurConnectedItem(
                text = expenseManagementSection.connectedAccountName.orEmpty(),
                onClick = onManageClick
            )
        } else {
            ExpenseManagementHeader(
                callbacks = callbacks,
                companyId = companyId
            )
        }
    }
}

/**
 * Confirmation sheet for a disconnect. Confirming passes companyId to onDisconnect, and isLoading
 * decides whether dismissing through onDismissRequest is allowed.
 */
@Composable
fun ExpenseManagementBottomSheet(
    event: RallyBottomSheetEvent,
    companyId: Long,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onDisconnect: (Long) -> Unit,
) {
    ModalBottomSheet(
        event = event,
        onDismissRequest = {
            // The sheet stays open while the disconnect is running.
            if (!isLoading) {
                onDismiss()
            }
        },
    ) {
        // Cancel calls onDismiss directly; in ExpenseManagementSection that onDismiss itself
        // ignores the call while a disconnect is running.
        DisconnectConfirmationContent(
            isLoading = isLoading,
            onConfirm = { onDisconnect(companyId) },
            onCancel = onDismiss
        )
    }
}

/**
 * Shown after a failed disconnect; swiping it away and its close button both call onDismiss.
 */
@Composable
fun DisconnectFeedbackSheet(
    event: RallyBottomSheetEvent,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        event = event,
        onDismissRequest = onDismiss,
    ) {
        DisconnectFeedbackContent(onClose = onDismiss)
    }
}

/**
 * Full-screen success message with no extra action, dismissed through onDismiss.
 */
@Composable
fun DisconnectSuccessPopup(
    onDismiss: () -> Unit,
) {
    FullScreenPopup(
        state = PopupContent.Message(
            stringResource(AccountPageStrings.business_account_concur_disconnect_disconnected),
            PopupType.SUCCESS,
            null
        ),
        onDismiss = onDismiss
    )
}

/**
 * Owns the flow from the connected row to the manage sheet and then to the disconnect
 * confirmation. Only one sheet is open at a time along that path.
 */
@Composable
fun ExpenseManagementSection(
    isVisible: Boolean,
    section: ExpenseManagementConnection?,
    isLoading: Boolean,
    companyId: Long,
    callbacks: BusinessDetailsCallbacks,
    onExpenseManagementDisconnect: (Long) -> Unit,
) {
    // These flags use remember, so they start out false again whenever this section leaves and
    // re-enters composition.
    var showManageSheet by remember { mutableStateOf(false) }
    var showDisconnectSheet by remember { mutableStateOf(false) }
    // Copies isLoading through the effect below, so the sheet follows the view model's loading
    // state one effect run later.
    var isDisconnecting by remember { mutableStateOf(false) }

    // Both sheets close once the expense management is no longer connected.
    LaunchedEffect(section?.isConnected) {
        // Runs on the first composition and whenever the connection flag changes; a null section
        // is treated as disconnected.
        if (section == null || !section.isConnected) {
            showManageSheet = false
            showDisconnectSheet = false
        }
    }

    // The disconnect sheet closes when a running disconnect has finished.
    LaunchedEffect(isLoading) {
        // When loading goes from true to false, isDisconnecting turns false and any open
        // confirmation sheet closes. On the first composition with isLoading false, the sheet is
        // not open yet, so nothing else changes.
        isDisconnecting = isLoading
        if (!isLoading) {
            if (showDisconnectSheet) {
                showDisconnectSheet = false
            }
        }
    }

    ExpenseManagementDetails(
        isVisible = isVisible,
        expenseManagementSection = section,
        companyId = companyId,
        callbacks = callbacks,
        onManageClick = { showManageSheet = true }
    )

    // Opened only from the connected row's click.
    if (showManageSheet) {
        ExpenseLimitBottomSheet(
            event = RallyBottomSheetEvent.VISIBLE,
            companyId = companyId,
            onDismiss = { showManageSheet = false },
            onDisconnectClick = { _ ->
                showManageSheet = false
                showDisconnectSheet = true
            }
        )
    }

    if (showDisconnectSheet) {
        ExpenseManagementBottomSheet(
            event = RallyBottomSheetEvent.VISIBLE,
            companyId = companyId,
            isLoading = isDisconnecting,
            onDismiss = {
                if (!isDisconnecting) {
                    showDisconnectSheet = false
                }
            },
            onDisconnect = onExpenseManagementDisconnect
        )
    }
}

/**
 * Manage sheet for a connected account. Its disconnect action passes companyId on, while cancel
 * and swipe-to-dismiss both call onDismiss.
 */
@Composable
fun ExpenseLimitBottomSheet(
    event: RallyBottomSheetEvent,
    companyId: Long,
    onDismiss: () -> Unit,
    onDisconnectClick: (Long) -> Unit,
) {
    ModalBottomSheet(
        event = event,
        onDismissRequest = onDismiss,
    ) {
        ManageExpenseManagementContent(
            onDisconnectClick = { onDisconnectClick(companyId) },
            onCancel = onDismiss
        )
    }
}
