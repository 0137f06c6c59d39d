package net.quarotro.android.accountpage.personalaccount

import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.R
import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.accountpage.container.AccountPageCallbacks
import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.AccountDetailsStringIds
import unnamed.AccountScreenDeleteAccountTappedEvent

/**
 * The account page's personal tab (declared nowhere; written from its callers: accountPageContent hands it the page's
 * callbacks and the shared list state, its compiled restart lambda PersonalAccountRecompose names its content's
 * arguments). It shows the private account's details from [PersonalAccountViewModel] and the sign-out, which is the
 * page's logout click ([AccountPageCallbacks.onLogout]); a tap on the e-mail opens the e-mail management (the
 * callbacks' sixth slot, one of the content's two parking-user actions). Without a private account it offers to add
 * one (the view model's bound reference AddPersonalAccountFunction), with the operation's popup and error sheet
 * (PopupStateFlow, BottomSheetDataFlow; the sheet's retry PendingOperationFunction, its close ResetOnDismissFunction).
 * With the details loaded it offers to order a parking sticker: the tap is tracked (the view model's bound reference
 * ScreenTapFunction) and opens the order sticker sheet (PersonalAccountBottomSheet, BottomSheetContent3), whose
 * confirmation orders it (OrderStickerFunction) under the same popup and error sheet. Its licences row opens the
 * open-source licences page (the callbacks' third slot).
 * Not written yet: the content's other arguments and actions (the residential discount properties, a label, the
 * residential discount action); their compiled parts (PersonalAccountRecompose, ActionRunner2/3) stand in src/outside
 * (a restart lambda nothing constructs; R8-merged actions over members src/main has private or in another form).
 */
@Composable
internal fun PersonalAccountPage(
    callbacks: AccountPageCallbacks,
    listState: ScrollState,
    modifier: Modifier = Modifier,
    viewModel: PersonalAccountViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Loads the private account's details when the page is shown (RefreshOnResumeLambda; its residential discount
    // refresh waits in the view model's piece).
    LaunchedEffect(viewModel) {
        viewModel.refreshAccountDetails()
    }

    // Only a successful add or update of the e-mail reloads the details (AddEditEmailResultLambda).
    val emailResult = callbacks.emailResultProvider()
    LaunchedEffect(emailResult) {
        when (emailResult) {
            AddEditEmailResult.SuccessfullyUpdated,
            AddEditEmailResult.SuccessfullyAdded -> {
                viewModel.refreshAccountDetails()
            }
            else -> {}
        }
    }

    // The operations' popup (loading while one runs, then its message; its dismissal resets the state) and the failed
    // operation's error sheet (retry: the pending operation again; close: the state reset).
    val loadingMessage = stringResource(R.string.popup_generic_loading_title)
    val popupState by remember(viewModel, loadingMessage) { PopupStateFlow(viewModel.readOnlyScreenState, loadingMessage) }
        .collectAsStateWithLifecycle(null)
    val bottomSheetData by remember(viewModel) { BottomSheetDataFlow(viewModel.readOnlyScreenState) }
        .collectAsStateWithLifecycle(null)
    val onAddPersonalAccount = remember(viewModel) {
        AddPersonalAccountFunction(0, viewModel, PersonalAccountViewModel::class.java, "addPersonalAccount", "addPersonalAccount()V", 0)
    }
    val onRetry = remember(viewModel) {
        PendingOperationFunction(0, viewModel, PersonalAccountViewModel::class.java, "executePendingOperation", "executePendingOperation()V", 0)
    }
    val onDismiss = remember(viewModel) {
        ResetOnDismissFunction(0, viewModel, PersonalAccountViewModel::class.java, "resetScreenState", "resetScreenState()V", 0)
    }
    // The order sticker sheet, hidden until the tab's order sticker is tapped.
    var stickerSheetEvent by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val onOrderStickerTapped = remember(viewModel) {
        ScreenTapFunction(0, viewModel, PersonalAccountViewModel::class.java, "onOrderStickerTapped", "onOrderStickerTapped()V", 0)
    }
    val onOrderSticker = remember(viewModel) {
        OrderStickerFunction(0, viewModel, PersonalAccountViewModel::class.java, "orderSticker", "orderSticker()V", 0)
    }

    PersonalAccountContent(
        accountDetails = state?.accountDetails,
        // Once the account list is read and holds no private account, the page offers to add one.
        showAddPersonalAccount = state != null && state?.accountDetails == null,
        onAddPersonalAccount = { onAddPersonalAccount() },
        // The e-mail management of the account (AccountPageCallbacks' sixth slot: the container's
        // onNavigateToEmailManagement, which opens the add/edit e-mail page for the parking user).
        onEmailClick = callbacks.onRemoveAccount,
        // The edit details page of the account (AccountPageCallbacks' second slot: the container's navigation to the
        // edit personal account details route for the parking user).
        onEditDetailsClick = callbacks.onAccountClick,
        onOrderSticker = {
            onOrderStickerTapped()
            stickerSheetEvent = RallyBottomSheetEvent.VISIBLE
        },
        // The open-source licences page (AccountPageCallbacks' third slot: the container's onNavigateToLicensesList,
        // which opens the ossLicenses route).
        onLicensesClick = callbacks.onClose,
        onLogout = callbacks.onLogout,
        // The account deletion (ActionRunner3 kind 1: the tap is tracked, then the callbacks' fifth slot, the
        // container's onNavigateToAccountDeletion, opens the deletion page).
        onDeleteAccount = {
            viewModel.analyticsRecorder.track(AccountScreenDeleteAccountTappedEvent(0))
            callbacks.onEditDetails()
        },
        listState = listState,
        modifier = modifier,
    )

    popupState?.let { FullScreenPopup(state = it, onDismiss = { onDismiss() }) }
    bottomSheetData?.let { PersonalAccountComposables.BottomSheetError(it, { onRetry() }, { onDismiss() }) }
    PersonalAccountBottomSheet(
        sheetEvent = stickerSheetEvent,
        onDismiss = { stickerSheetEvent = RallyBottomSheetEvent.HIDDEN },
        onConfirm = {
            stickerSheetEvent = RallyBottomSheetEvent.HIDDEN
            onOrderSticker()
        },
    )
}

/**
 * The personal tab's body: the account's name, e-mail (its tap opens the account's e-mail management) and phone, the
 * edit details and the order sticker, then the licences, the sign-out button and the account deletion. Before the
 * details are loaded (or without a private account) only the licences, the sign-out and the deletion show; without a
 * private account the add personal account button shows above them.
 */
@Composable
internal fun PersonalAccountContent(
    accountDetails: AccountDetails?,
    showAddPersonalAccount: Boolean,
    onAddPersonalAccount: () -> Unit,
    onEmailClick: (Long) -> Unit,
    onEditDetailsClick: (Long) -> Unit,
    onOrderSticker: () -> Unit,
    onLicensesClick: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    listState: ScrollState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(listState)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (accountDetails != null) {
            PersonalAccountDetail(
                R.string.personal_account_edit_address_hint_first_name,
                accountDetails.activeAccountName.firstName,
            )
            PersonalAccountDetail(
                R.string.personal_account_edit_address_hint_last_name,
                accountDetails.activeAccountName.lastName,
            )
            PersonalAccountDetail(
                R.string.personal_account_edit_address_hint_email,
                accountDetails.emailDetails.email,
                onClick = { onEmailClick(accountDetails.accountId) },
            )
            PersonalAccountDetail(R.string.enterphone_hint, accountDetails.phone)
            OutlinedButton(onClick = { onEditDetailsClick(accountDetails.accountId) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.edit_account_details_title))
            }
            OutlinedButton(onClick = onOrderSticker, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(AccountDetailsStringIds.account_details_title_order_sticker))
            }
        }
        if (showAddPersonalAccount) {
            OutlinedButton(onClick = onAddPersonalAccount, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.account_selector_action_add_personal_account))
            }
        }
        OutlinedButton(onClick = onLicensesClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.licenses_title))
        }
        PersonalAccountButton(modifier = Modifier.fillMaxWidth(), onClick = onLogout)
        TextButton(onClick = onDeleteAccount, modifier = Modifier.fillMaxWidth().testTag("delete_account_button")) {
            Text(text = stringResource(AccountDetailsStringIds.account_details_delete_account))
        }
    }
}

/**
 * One detail of the account: its label and its value (an empty value shows as an empty line); a detail with [onClick]
 * opens its page when tapped.
 */
@Composable
private fun PersonalAccountDetail(@StringRes label: Int, value: String?, onClick: (() -> Unit)? = null) {
    Column(modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier) {
        Text(text = stringResource(label), style = MaterialTheme.typography.labelMedium)
        Text(text = value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * The sign-out button (compiled restart lambda PersonalAccountButtonComposable: the modifier and the click).
 */
@Composable
internal fun PersonalAccountButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text = stringResource(R.string.tab_settings_sign_out_menu_item))
    }
}
