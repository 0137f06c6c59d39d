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
import unnamed.InfoBanner
import unnamed.LoadingIndicator
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.PaymentMethodChangeResult
import unnamed.R
import unnamed.RallySnackbarHost
import unnamed.RallyTopBar
import unnamed.detailsListItem
import unnamed.paymentMethodListItem

/**
 * A single-row list with an invoice icon and chevron, used as a tappable navigation entry.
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
            RallyListItem.Standard(
                leadingIcon = icons.invoice,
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
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp, bottom = 16.dp)
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        // The banner needs both an info message and a style; a message without a style is not
        // shown.
        state.infoMessage?.let { infoMessage ->
            infoMessage.style?.let { style ->
                InfoBanner(infoMessage.title, infoMessage.message, style, null)
            }
        }

        val companyName = state.companyName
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
        val deviceListView = state.paymentDeviceViewState?.let { deviceState ->
            paymentMethodListItem(deviceState)
        }

        // listOfNotNull drops the payment method row when there is no device state, leaving only
        // company name and subscription type.
        RallyList(
            listOfNotNull(companyNameItem, subscriptionTypeItem, deviceListView).toImmutableList()
        )

        // The invoices row appears only when a callback is supplied; ScreenScaffold always
        // supplies one.
        onInvoicesClick?.let {
            ActionListItem(state.invoicesTitle, it)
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
    // The modifier parameter is not applied here; the Box always uses its own padding.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // A present payment device means a method exists, so the screen offers "change"; otherwise
        // it offers "add". Exactly one button is ever shown.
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
    val uiState = model.uiState.collectAsStateWithLifecycle()

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val context = LocalContext.current
    val scaffoldState = remember { RallySnackbarHostState() }
    // remember keyed on the callback keeps the same instance until the caller passes a different
    // lambda.
    val onNavigate = remember(onNavigateToTopUpScreen) { onNavigateToTopUpScreen }

    BackHandler { onBackClick() }

    // Keyed on Unit, so the incoming result is handed to the model once while this screen stays in
    // composition, not on every recomposition or state change.
    LaunchedEffect(kotlin.Unit) {
        observeResult(model, result)
    }
    // Restarts whenever the state object changes, so a navigateToTopUp flag is acted on once per
    // emitted state rather than once per composition.
    LaunchedEffect(uiState.value) {
        observeUiState(onNavigate, model, uiState)
    }
    // repeatOnLifecycle suspends until the effect is cancelled, calling onResume each time the
    // owner reaches RESUMED, including after returning from another screen.
    LaunchedEffect(lifecycle) {
        observeLifecycle(lifecycle, model)
    }
    // Keyed only on the two flags, so the snackbar shows when either flag changes, not on
    // unrelated state updates; an unchanged true flag does not show it again.
    LaunchedEffect(uiState.value.isPaymentMethodAdded, uiState.value.isPaymentMethodChanged) {
        observeSnackbar(context, scaffoldState, uiState)
    }

    val state = uiState.value
    // Reads uiState at click time, so the invoices callback receives the latest state rather than
    // the one captured at composition.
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
    // Loading takes priority over error: a state with both flags set shows only the indicator.
    if (state.isLoading) {
        LoadingIndicator(null)
    } else if (state.isError) {
        ErrorContent(onBackClick)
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

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ScreenScaffold(
    state: BusinessPaymentSettingsSingleMopState,
    snackBarHostState: RallySnackbarHostState,
    onAddPaymentMethodClick: ((BusinessPaymentSettingsSingleMopState) -> kotlin.Unit)?,
    onChangePaymentMethodClick: ((BusinessPaymentSettingsSingleMopState) -> kotlin.Unit)?,
    onBackClick: (() -> kotlin.Unit)?,
    onInvoicesClick: () -> kotlin.Unit
) {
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
                RallyTopBar(onBackClick)
            },
            bottomBar = {
                if (onAddPaymentMethodClick != null && onChangePaymentMethodClick != null) {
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

/**
 * Maps the result from the previous flow onto the model: No does nothing, Success refreshes the
 * method status, ProcessResult forwards its data.
 */
private fun observeResult(
    model: BusinessPaymentSettingsSingleMopViewModel,
    result: PaymentMethodChangeResult
) {
    when (result) {
        is PaymentMethodChangeResult.No -> {
        }

        is PaymentMethodChangeResult.Success -> {
            model.updatePaymentMethodStatus()
        }

        is PaymentMethodChangeResult.ProcessResult -> {
            model.onChangePaymentMethodFlowResult(result.data)
        }
    }
}

private fun observeUiState(
    onNavigate: () -> kotlin.Unit,
    model: BusinessPaymentSettingsSingleMopViewModel,
    uiState: State<BusinessPaymentSettingsSingleMopState>
) {
    // onNavigate runs before the model is told, so the flag is cleared only after navigation has
    // been requested; a state that keeps the flag set would navigate again when a new state
    // arrives.
    if (uiState.value.navigateToTopUp) {
        onNavigate()
        model.onNavigatedToTopUp()
    }
}

private suspend fun observeLifecycle(
    lifecycle: Lifecycle,
    model: BusinessPaymentSettingsSingleMopViewModel
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        model.onResume()
    }
}

private suspend fun observeSnackbar(
    context: Context,
    snackBarHostState: RallySnackbarHostState,
    uiState: State<BusinessPaymentSettingsSingleMopState>
) {
    val state = uiState.value
    // Both flags are nullable Booleans, so null counts as "not updated" just like false.
    if (state.isPaymentMethodAdded == true || state.isPaymentMethodChanged == true) {
        snackBarHostState.showSnackbar(
            context.getString(R.string.business_payment_settings_screen_payment_method_updated)
        )
    }
}
