/*
 * Draws the business payment settings screen for a single method of payment.
 * BusinessPaymentSettingsSingleMopScreen collects the view model's state and starts its side
 * effects: it applies the incoming change result, handles top-up navigation and lifecycle work,
 * and shows snackbars. It then passes the current state to ScreenContent. ScreenContent shows a
 * loader, an error view or ScreenScaffold. ScreenScaffold joins a top bar, a bottom bar with the
 * add or change button, a snackbar host, and the scrollable Content, which lists company details,
 * the payment device and an invoices row.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.BusinessPaymentSettingsSingleMopState
import unnamed.ErrorContent
import unnamed.PaymentSettingsSections
import net.quarotro.android.payments.paymentsettings.ui.PaymentSettingsLoadingIndicator
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.PaymentMethodChangeResult
import unnamed.R
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import androidx.compose.material3.TopAppBarDefaults
import unnamed.PaymentListItemFactory
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.detailsListItem

/**
 * Wraps one Custom item in a RallyList, with the invoice icon and a trailing chevron. Only the
 * title changes with titleRes, and the modifier goes to the list.
 */
@Composable
fun ActionListItem(
    @StringRes titleRes: Int,
    onClick: () -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    val icons = LocalRallyIcons.current
    RallyList(
        listOf(
            RallyListItem.Custom(
                icon = icons.invoice,
                trailingIcon = icons.chevronRight,
                onClick = onClick,
                content = { Text(text = stringResource(id = titleRes)) },
            )
        ).toImmutableList(),
        modifier,
    )
}

@Composable
fun Content(
    paddingValues: PaddingValues,
    state: BusinessPaymentSettingsSingleMopState,
    onInvoicesClick: (() -> kotlin.Unit)?,
) {
    // From paddingValues only the top value is used, which keeps the content below the top bar.
    // The sides get a fixed 16dp, and the bottom gets 16dp plus the navigation bar inset.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp, bottom = 16.dp)
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        // The banner is drawn only when both the message and its style are non-null. A message
        // whose style is null shows nothing.
        state.infoMessage?.let { infoMessage ->
            infoMessage.style?.let { style ->
                PaymentSettingsSections.InfoMessageBanner(infoMessage, style)
            }
        }

        val companyName = state.companyName
        // The last argument is true exactly when the company name is empty, so "" gives true and
        // any other name gives false. The subscription type row below always passes false.
        val companyNameItem = detailsListItem(
            stringResource(id = R.string.business_payment_settings_screen_company_name_title),
            companyName,
            "businessPaymentSettingsScreen_companyName",
            companyName.isEmpty()
        )
        val subscriptionTypeItem = detailsListItem(
            stringResource(id = R.string.business_payment_settings_screen_subscription_type_title),
            state.subscriptionType,
            "businessPaymentSettingsScreen_subscriptionType",
            false
        )
        // This is null when there is no device state. listOfNotNull then drops it, so the list
        // holds either two or three items.
        val deviceListView = state.paymentDeviceViewState?.let { deviceState ->
            PaymentListItemFactory.buildListItem(deviceState)
        }

        RallyList(
            listOfNotNull(companyNameItem, subscriptionTypeItem, deviceListView).toImmutableList()
        )

        // The invoices row appears only when a callback is given. ScreenScaffold always passes a
        // non-null one, so on the paths in this file the row is always shown.
        onInvoicesClick?.let {
            ActionListItem(R.string.business_payment_settings_screen_invoices, it)
        }
    }
}

@Composable
fun PaymentMethodButtons(
    state: BusinessPaymentSettingsSingleMopState,
    onAddPaymentMethodClick: (BusinessPaymentSettingsSingleMopState) -> kotlin.Unit,
    onChangePaymentMethodClick: (BusinessPaymentSettingsSingleMopState) -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    // Exactly one button is shown: "change" when a payment device state exists, otherwise "add".
    // Each callback receives the state this composable was last drawn with.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
    ) {
        state.paymentDeviceViewState?.let {
            PrimaryButton(
                text = stringResource(id = R.string.business_payment_settings_screen_change_payment_method),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("businessPaymentSettingsScreen_changePaymentMethod_button"),
                onClick = { onChangePaymentMethodClick(state) }
            )
        } ?: run {
            PrimaryButton(
                text = stringResource(id = R.string.business_payment_settings_screen_add_payment_method),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("businessPaymentSettingsScreen_addPaymentMethod_button"),
                onClick = { onAddPaymentMethodClick(state) }
            )
        }
    }
}

@Composable
fun BusinessPaymentSettingsSingleMopScreen(
    result: PaymentMethodChangeResult,
    onAddPaymentMethodClick: (BusinessPaymentSettingsSingleMopState) -> kotlin.Unit,
    onChangePaymentMethodClick: (BusinessPaymentSettingsSingleMopState) -> kotlin.Unit,
    onNavigateToTopUpScreen: () -> kotlin.Unit,
    onInvoicesClick: (BusinessPaymentSettingsSingleMopState) -> kotlin.Unit,
    onBackClick: () -> kotlin.Unit,
    model: BusinessPaymentSettingsSingleMopViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, so uiState keeps its last
    // value while the screen is in the background.
    val uiState = model.state.collectAsStateWithLifecycle()

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val context = LocalContext.current
    // The snackbar host state is remembered so the same instance, and any snackbar it is showing,
    // survives recompositions.
    val scaffoldState = remember { RallySnackbarHostState() }
    // This keeps the same callback instance until onNavigateToTopUpScreen itself changes.
    val onNavigate = remember(onNavigateToTopUpScreen) { onNavigateToTopUpScreen }

    // The system back gesture is routed to the same onBackClick used by the top bar and the error
    // view.
    BackHandler { onBackClick() }

    // The Unit key makes this run once when the screen enters composition, not on recompositions.
    // It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(kotlin.Unit) {
        model.applyPaymentMethodResult(result)
    }
    // This restarts for every state value that is not equal to the previous one. A new state
    // cancels any run still in progress from the previous state.
    LaunchedEffect(uiState.value) {
        model.navigateToTopUpWhenRequested(uiState.value, onNavigate)
    }
    LaunchedEffect(lifecycle) {
        // The effect's own coroutine scope is passed in, so anything launched in it is cancelled
        // when the screen leaves composition or the lifecycle object changes.
        model.collectLifecycleState(lifecycle, this)
    }
    // This restarts only when one of the two flags changes. For example, isMoPAdded going from
    // false to true shows the snackbar once, and other state updates do not show it again.
    LaunchedEffect(uiState.value.isMoPAdded, uiState.value.isMoPChanged) {
        scaffoldState.showPaymentMethodSnackbar(context, uiState.value)
    }

    val state = uiState.value
    // The lambda reads uiState.value when it is clicked, so the invoices callback receives the
    // state current at click time.
    val onInvoicesLambda = { onInvoicesClick(uiState.value) }

    ScreenContent(
        state = state,
        snackBarHostState = scaffoldState,
        onAddPaymentMethodClick = onAddPaymentMethodClick,
        onChangePaymentMethodClick = onChangePaymentMethodClick,
        onBackClick = onBackClick,
        onInvoicesClick = onInvoicesLambda
    )
}

@Composable
fun ScreenContent(
    state: BusinessPaymentSettingsSingleMopState,
    snackBarHostState: RallySnackbarHostState,
    onAddPaymentMethodClick: ((BusinessPaymentSettingsSingleMopState) -> kotlin.Unit)?,
    onChangePaymentMethodClick: ((BusinessPaymentSettingsSingleMopState) -> kotlin.Unit)?,
    onBackClick: (() -> kotlin.Unit)?,
    onInvoicesClick: () -> kotlin.Unit
) {
    // Loading is checked first, so a state that is both loading and in error shows only the
    // loader.
    if (state.isLoading) {
        PaymentSettingsLoadingIndicator()
    } else if (state.isError) {
        // The error view's retry action is wired to onBackClick.
        ErrorContent(stringResource(R.string.generic_error_title), onRetry = onBackClick)
    } else {
        ScreenScaffold(
            state = state,
            snackBarHostState = snackBarHostState,
            onAddPaymentMethodClick = onAddPaymentMethodClick,
            onChangePaymentMethodClick = onChangePaymentMethodClick,
            onBackClick = onBackClick,
            onInvoicesClick = onInvoicesClick
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    state: BusinessPaymentSettingsSingleMopState,
    snackBarHostState: RallySnackbarHostState,
    onAddPaymentMethodClick: ((BusinessPaymentSettingsSingleMopState) -> kotlin.Unit)?,
    onChangePaymentMethodClick: ((BusinessPaymentSettingsSingleMopState) -> kotlin.Unit)?,
    onBackClick: (() -> kotlin.Unit)?,
    onInvoicesClick: () -> kotlin.Unit
) {
    // The outer column paints the palette background and insets its content by the system bars
    // before the Scaffold is laid out.
    Column(
        modifier = Modifier
            .background(LocalColorPalette.current.background)
            .systemBarsPadding()
    ) {
        Scaffold(
            // Exposes the test tags as resource ids for UI tests
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .systemBarsPadding(),
            topBar = {
                TopBar(
                    TopAppBarDefaults.pinnedScrollBehavior(),
                    TopBarConfig.Text(stringResource(R.string.business_payment_settings_screen_title)),
                    true,
                    onBackClick,
                )
            },
            bottomBar = {
                if (onAddPaymentMethodClick != null && onChangePaymentMethodClick != null) {
                    // The bottom bar appears only when both callbacks are non-null.
                    // BusinessPaymentSettingsSingleMopScreen always passes both, so it is shown on
                    // that path.
                    PaymentMethodButtons(
                        state = state,
                        onAddPaymentMethodClick = onAddPaymentMethodClick,
                        onChangePaymentMethodClick = onChangePaymentMethodClick
                    )
                }
            },
            snackbarHost = {
                RallySnackbarHost(snackBarHostState)
            },
            containerColor = LocalColorPalette.current.background,
            content = { padding ->
                Content(
                    paddingValues = padding,
                    state = state,
                    onInvoicesClick = onInvoicesClick
                )
            }
        )
    }
}
