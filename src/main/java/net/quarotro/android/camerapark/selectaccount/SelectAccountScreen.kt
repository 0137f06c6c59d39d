/*
 * Shows the accounts a car can use for camera parking and turns each tap into a
 * SelectAccountIntent. The stateful entry point collects the view model's account flow, starts a
 * one-off lookup of the car's account and builds one intent handler. It then hands the state and
 * handler to the stateless overload. Below that, the top bar, list, notices and dialogs read only
 * the given state and send every action up through onIntent, so none of them calls navigation or
 * the view model directly.
 */
package net.quarotro.android.camerapark.selectaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.camerapark.R
import net.quarotro.android.camerapark.vehicledetails.AccountDetails
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountStateHolder
import unnamed.AppDimensions
import unnamed.DialogHost
import unnamed.LegacyCameraParkNavigation
import unnamed.LocalAppTypography
import unnamed.LocalIcons
import unnamed.SelectPaymentUiState
import unnamed.ViewState2

/**
 * The camera-park flow's select-account page for the car [regNum]: the chosen account becomes the
 * car's camera-park account (SelectAccountIntentHandler). [showTerms]: the terms page comes first
 * while the camera-park terms are not accepted yet.
 */
@Composable
fun SelectAccountScreen(
    navigation: LegacyCameraParkNavigation,
    modifier: Modifier = Modifier,
    viewModel: AccountStateHolder = hiltViewModel(),
    regNum: String,
    showTerms: Boolean,
) {
    // Collection runs only while the lifecycle is at least STARTED, and reading value below makes
    // the screen recompose on each new emission.
    val uiState = viewModel.accountFlow.collectAsStateWithLifecycle()
    // The car and its current account are looked up once per view model.
    LaunchedEffect(viewModel) {
        // Keyed on viewModel only: a new regNum with the same view model does not run the lookup
        // again, while a new view model instance cancels and restarts it.
        selectAccountForRegNum(regNum, viewModel)
    }
    // One handler per distinct set of inputs.
    val onIntent = remember(navigation, viewModel, showTerms, regNum) {
        // The handler is kept across recompositions while the keys stay equal, so the children get
        // the same onIntent instance rather than a new lambda on every recomposition.
        SelectAccountIntentHandler(navigation, viewModel, showTerms, regNum)
    }
    SelectAccountScreen(uiState.value, modifier, onIntent)
}

/**
 * Takes plain state and a callback and holds no view model, so it can be composed on its own with
 * any SelectPaymentUiState.
 */
@Composable
fun SelectAccountScreen(
    state: SelectPaymentUiState,
    modifier: Modifier,
    onIntent: (SelectAccountIntent) -> Unit,
) {
    // With WindowInsets.safeDrawing as content insets, paddingValues covers the top bar plus the
    // system bars and cutouts, and the Box applies it so the content is not drawn under them.
    Scaffold(
        modifier = modifier,
        topBar = { SelectAccountTopBar(state, Modifier, onIntent) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            SelectAccountContent(state, onIntent)
        }
    }
}

/** The page's top bar: its back button dismisses the page. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAccountTopBar(
    state: SelectPaymentUiState,
    modifier: Modifier,
    onIntent: (SelectAccountIntent) -> Unit,
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onIntent(SelectAccountIntent.DismissPage) }) {
                Icon(painter = painterResource(LocalIcons.current.arrowLeft), contentDescription = null)
            }
        },
    )
}

/**
 * The heading, the accounts, a notice when an account is inactive and one when an account pays
 * with Swish (camera parking does not take it); the error dialog (dismissed through ClearError)
 * or the loading dialog over them.
 */
@Composable
fun SelectAccountContent(
    state: SelectPaymentUiState,
    onIntent: (SelectAccountIntent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = AppDimensions.spacing.regular),
    ) {
        Text(
            text = stringResource(R.string.camerapark_flow_select_account_heading),
            modifier = Modifier.padding(bottom = AppDimensions.spacing.regular),
            style = LocalAppTypography.current.title,
        )
        SelectAccountList(state, onIntent)
        // There is one notice however many accounts are inactive; with no accounts, any() is false
        // and neither notice appears.
        if (state.allAccounts.any(Account::isInactive)) {
            Text(
                text = stringResource(R.string.camerapark_flow_select_account_inactive_info_message),
                modifier = Modifier.padding(vertical = AppDimensions.spacing.regular),
                style = LocalAppTypography.current.caption,
            )
        }
        // The same rule applies to Swish: one notice if at least one account pays with Swish,
        // because such rows cannot be chosen.
        if (state.allAccounts.any(Account::isSwish)) {
            Text(
                text = stringResource(R.string.camerapark_flow_select_vehicle_payment_swish_unsupported_error_message),
                modifier = Modifier.padding(bottom = AppDimensions.spacing.regular),
                style = LocalAppTypography.current.caption,
            )
        }
    }
    // The dialogs sit outside the scrolling column, so they do not scroll with it; the else-if
    // means at most one shows, and any other state shows neither.
    if (state.uiLogicState == ViewState2.ErrorState) {
        // One lambda serves both the OK button and a dismiss request such as back or a tap
        // outside, so either way ClearError is sent; the dialog stays until the state leaves
        // ErrorState.
        val onDismiss = { onIntent(SelectAccountIntent.ClearError) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(R.string.generic_ok))
                }
            },
            title = { Text(text = stringResource(R.string.generic_error_title)) },
            text = { Text(text = stringResource(R.string.generic_error_message)) },
        )
    } else if (state.uiLogicState == ViewState2.LoadingState) {
        DialogHost()
    }
}

/**
 * One row per account: its type heading, its payment method and its status; a tap on an active
 * account that does not pay with Swish selects it.
 */
@Composable
fun SelectAccountList(
    state: SelectPaymentUiState,
    onIntent: (SelectAccountIntent) -> Unit,
) {
    // Each account gets a row followed by a divider, the last one included; the loop has no keys,
    // so rows are matched by position when the list changes.
    state.allAccounts.forEach { account ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = account.isActive() && !account.isSwish()) {
                    // This runs only for enabled rows: an inactive account or one paying with
                    // Swish leaves its row disabled, so AccountSelect is never sent for it.
                    onIntent(SelectAccountIntent.AccountSelect(account))
                }
                .padding(vertical = AppDimensions.spacing.regular),
        ) {
            // weight(1f) gives this column all the width the status leaves, pushing the status to
            // the row's end.
            Column(modifier = Modifier.weight(1f)) {
                // isPrivate() true picks the private heading; any other account gets the business
                // heading.
                Text(
                    text = stringResource(
                        if (account.isPrivate()) {
                            R.string.camerapark_flow_select_account_type_private_heading
                        } else {
                            R.string.camerapark_flow_select_account_type_business_heading
                        }
                    ),
                    style = LocalAppTypography.current.bodyEmphasisSmall,
                )
                AccountDetails(account = account)
            }
            // Selected means the same uniqueId as state.selectedAccount, so the radio follows the
            // id rather than the Account instance.
            AccountStatus(account.uniqueId == state.selectedAccount.uniqueId, account)
        }
        HorizontalDivider()
    }
}

/** An inactive account or one paying with Swish says so; any other shows whether it is the chosen one. */
@Composable
fun AccountStatus(
    isSelected: Boolean,
    account: Account,
) {
    // Branch order decides the label: an account that is both inactive and paying with Swish shows
    // the inactive text, because that branch is checked first. The radio has onClick null, so it
    // only displays the choice; taps go to the row's clickable.
    when {
        account.isInactive() -> Text(
            text = stringResource(R.string.text_camerapark_flow_select_account_inactive),
            style = LocalAppTypography.current.caption,
        )
        account.isSwish() -> Text(
            text = stringResource(R.string.text_camerapark_flow_select_account_invalid),
            style = LocalAppTypography.current.caption,
        )
        else -> RadioButton(selected = isSelected, onClick = null)
    }
}
