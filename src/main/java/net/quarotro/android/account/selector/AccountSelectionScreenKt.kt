/*
 * Renders an account picker screen backed by a Hilt view model. AccountSelectionScreen collects
 * the model's UI state and one-shot action state, hands the model's callbacks to
 * AccountSelectionContent, and sends each action event through RenderActionState into a navigation
 * lambda or an alert dialog. The content stacks three sections in one scrolling column: selectable
 * accounts, inactive accounts grouped by kind, and an optional add-account row.
 * createAccountListItem turns each account into a list row, choosing the row shape from the
 * section and from whether the account carries account or payment view data. Picking a charge does
 * not select at once: it stores the account id and opens a confirmation bottom sheet, and only the
 * sheet's confirm callback calls selectAccount.
 */
package net.quarotro.android.account.selector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountGroups
import unnamed.AccountItem4
import unnamed.AccountItemViewData
import unnamed.AccountSelectionState
import unnamed.LocalAppTypography
import unnamed.LocalRallyIcons
import unnamed.ConfirmBottomSheet
import unnamed.TopBar
import unnamed.PaymentViewDataWrapper
import unnamed.SelectableValue
import unnamed.StringResourceIds3
import unnamed.ThemeColors
import unnamed.TopBarConfig
import unnamed.PaymentListItemFactory.buildEditableItem
import unnamed.PaymentListItemFactory.buildListItem
import unnamed.PaymentListItemFactory.buildSelectableItem
import unnamed.getAttributeRow
import unnamed.getLeadingIcon
import unnamed.getStatusRow
import unnamed.getTitleRow

/**
 * Stateless layout of the screen that takes its state and every callback from the caller. The top
 * bar's back button calls onAccountSelected with null, the same callback that selectable rows call
 * with their id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSelectionContent(
    state: AccountSelectionState,
    modifier: Modifier = Modifier,
    onAccountSelected: (String?) -> Unit,
    onChangeMoP: (String) -> Unit,
    onAddPersonalMoP: (String) -> Unit,
    onAddPersonalAccount: () -> Unit,
    onAddBusinessAccount: () -> Unit,
    onSelectCharge: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    // The bar state is remembered, so its collapse offset survives recomposition. Wiring the
    // connection into the Scaffold below is what passes the column's scroll deltas to the bar so
    // it can collapse.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AccountSelectorTopBar(
                state = scrollBehavior,
                onBack = onAccountSelected
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // In simplified view the list is passed as read-only, which removes the charge action
            // from every row while plain selection still works.
            SelectableAccounts(
                items = state.selectableAccounts.toImmutableList(),
                isReadOnly = state.isSimplifiedView,
                keyboardController = keyboardController,
                onSelected = onAccountSelected,
                onSelectCharge = onSelectCharge,
            )
            // Draws nothing unless at least one of the three inactive groups has items.
            InactiveAccounts(
                groups = state.inactiveAccounts,
                keyboardController = keyboardController,
                onChangeMoP = onChangeMoP,
                onAddPersonalMoP = onAddPersonalMoP,
            )
            // Draws nothing when manageAction is null.
            ManageAction(
                addAccountAction = state.manageAction,
                keyboardController = keyboardController,
                onAddPersonal = onAddPersonalAccount,
                onAddBusiness = onAddBusinessAccount
            )
        }
    }
}

/**
 * Connects the view model to the UI. Row and back callbacks go to the model and come back as
 * action events, while the bottom-sheet state is kept locally in this composable.
 */
@Composable
fun AccountSelectionScreen(
    onAccountSelected: (String?) -> Unit,
    navigateChangeMoP: (Long) -> Unit,
    navigateAddPersonalMoP: (Long) -> Unit,
    navigateAddBusinessAccount: () -> Unit,
    model: AccountSelectionViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The whole SelectableValue is passed on, not just the event, because RenderActionState also
    // uses its enabled flag to draw the overlay.
    val actionState = model.actionState.collectAsStateWithLifecycle().value
    RenderActionState(
        actionState = actionState,
        returnSelectedAccount = onAccountSelected,
        navigateChangeMoP = navigateChangeMoP,
        navigateAddPersonalMoP = navigateAddPersonalMoP,
        navigateAddBusinessAccount = navigateAddBusinessAccount,
        onConsumeEvent = model::onConsumeActionState,
    )
    // System back goes through the model with null, the same path as the top bar's back button,
    // instead of calling this screen's onAccountSelected directly.
    BackHandler { model.onAccountSelected(null) }
    // These use remember rather than rememberSaveable, so an open sheet and its pending account
    // are lost on configuration change. The dialog in RenderActionState is kept across that
    // change.
    val sheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val pendingAccountId = remember { mutableStateOf<String?>(null) }
    val keyboardController = LocalSoftwareKeyboardController.current
    AccountSelectionContent(
        state = uiState,
        keyboardController = keyboardController,
        onAccountSelected = model::onAccountSelected,
        onChangeMoP = model::onChangeMoP,
        onAddPersonalMoP = model::onAddPersonalMop,
        onAddPersonalAccount = model::onAddPersonalAccount,
        onAddBusinessAccount = model::onAddBusinessAccount,
        onSelectCharge = { accountId ->
            // Remember the account and ask for confirmation in the bottom sheet
            pendingAccountId.value = accountId
            sheetEvent.value = RallyBottomSheetEvent.VISIBLE
        },
    )
    // The sheet gets the MutableState itself rather than its current value. Confirming selects the
    // stored account. If no id was ever stored, confirming does nothing.
    ConfirmBottomSheet(
        { pendingAccountId.value?.let { model.selectAccount(it) } },
        sheetEvent,
        keyboardController,
    )
}

/**
 * Turns the current one-shot event into a side effect and reports it as consumed. It also draws an
 * alert dialog for ShowAlert and a blocking overlay while actionState is enabled.
 */
@Composable
fun RenderActionState(
    actionState: SelectableValue<AccountSelectorEvent>,
    returnSelectedAccount: (String?) -> Unit,
    navigateChangeMoP: (Long) -> Unit,
    navigateAddPersonalMoP: (Long) -> Unit,
    navigateAddBusinessAccount: () -> Unit,
    onConsumeEvent: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Saved through rememberSaveable, so UiInfo must be a type the saved-state bundle can hold.
    // The dialog outlives the event that created it, because consuming the event does not clear
    // this value.
    val dialogInfo = rememberSaveable { mutableStateOf<UiInfo?>(null) }
    // A null value is treated as Consumed, which means no navigation happens and nothing is consumed.
    val action = actionState.getSelectedValue() ?: AccountSelectorEvent.Consumed
    // Keyed on the action, so the effect restarts only when a different action arrives. Consumed
    // returns early and is never consumed again. Every other action is consumed once its navigation or
    // dialog has been started, so it does not fire again on the next recomposition.
    LaunchedEffect(action, onConsumeEvent) {
        // Example: NavigateChangeMoP with billingUserId 42 calls navigateChangeMoP(42) and then
        // onConsumeEvent. ShowAlert only stores its uiInfo here, and the dialog is drawn on the
        // next composition.
        when (action) {
            is AccountSelectorEvent.ReturnSelectedAccount -> returnSelectedAccount(action.uniqueId)
            is AccountSelectorEvent.NavigateChangeMoP -> navigateChangeMoP(action.billingUserId)
            is AccountSelectorEvent.NavigateAddPersonalMoP -> navigateAddPersonalMoP(action.billingUserId)
            AccountSelectorEvent.NavigateAddBusinessAccount -> navigateAddBusinessAccount()
            is AccountSelectorEvent.ShowAlert -> dialogInfo.value = action.uiInfo
            AccountSelectorEvent.Consumed -> return@LaunchedEffect
        }
        // Runs only after the branch's call returns, so if navigation throws, the event is left
        // unconsumed.
        onConsumeEvent()
    }
    // Copied to a local val so the null check smart-casts it for the dialog call.
    val info = dialogInfo.value
    if (info != null) {
        // Both the OK button and an outside dismiss clear the saved value, which removes the
        // dialog.
        UiInfoDialog(
            info = info,
            onDismiss = { dialogInfo.value = null }
        )
    }
    // The modifier parameter applies only to this overlay box. The empty tap detector takes taps
    // on the scrim, so rows underneath cannot be pressed while it is shown.
    if (actionState.isEnabled()) {
        // Block back navigation while the loading overlay is shown
        BackHandler {}
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ThemeColors.current.scrim.onSurface)
                .pointerInput(Unit) { detectTapGestures { } },
            contentAlignment = Alignment.Center
        ) {
            indicator(
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Accent
            )
        }
    }
}

/**
 * Shows a title always and a body only when the message is non-null. A null message leaves the
 * text slot null, so the dialog has no body at all rather than an empty one. Test tags are exposed
 * as resource ids for UI automation.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun UiInfoDialog(
    info: UiInfo,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // Uses the platform's own OK string, so no app resource is needed for the button.
                Text(stringResource(android.R.string.ok))
            }
        },
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        title = { Text(info.title) },
        text = info.message?.let { message -> { Text(message) } },
    )
}

/**
 * Draws nothing for an empty list. When read-only, it passes no charge callback, so no row gets a
 * charge action. Otherwise, the keyboard is hidden before the charge callback runs.
 */
@Composable
private fun SelectableAccounts(
    items: ImmutableList<AccountItem4>,
    isReadOnly: Boolean,
    keyboardController: SoftwareKeyboardController?,
    onSelected: (String) -> Unit,
    onSelectCharge: (String) -> Unit,
) {
    if (items.isNotEmpty()) {
        val modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        val list = items.toImmutableList()
        // The keyboard is hidden before the bottom sheet is requested.
        val onSelectChargeTracked = { accountId: String ->
            keyboardController?.hide()
            onSelectCharge(accountId)
        }
        SelectableAccountList(
            items = list,
            onSelected = { accountId, _ -> onSelected(accountId) },
            onSelectCharge = if (isReadOnly) null else onSelectChargeTracked,
            modifier = modifier
        )
    }
}

/**
 * Draws a single add-account row when an action is present. Its click hides the keyboard and then
 * calls the add callback that matches the action kind.
 */
@Composable
private fun ManageAction(
    addAccountAction: AddAccountAction?,
    keyboardController: SoftwareKeyboardController?,
    onAddPersonal: () -> Unit,
    onAddBusiness: () -> Unit,
) {
    if (addAccountAction != null) {
        val modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        // Each branch hides the keyboard before navigating.
        val onClick: () -> Unit = when (addAccountAction) {
            AddAccountAction.AddBusinessAccount -> {
                val onTrack = { keyboardController?.hide() }
                val onBusinessClick: () -> Unit = {
                    onTrack()
                    onAddBusiness()
                }
                onBusinessClick
            }
            AddAccountAction.AddPersonalAccount -> {
                val onTrack = { keyboardController?.hide() }
                val onPersonalClick: () -> Unit = {
                    onTrack()
                    onAddPersonal()
                }
                onPersonalClick
            }
        }
        AddAccountActionItem(
            action = addAccountAction,
            modifier = modifier,
            onClick = onClick
        )
    }
}

/**
 * A charge action is attached to a row only when that item's canManageMop is true and a callback
 * was given. For example, a read-only list passes null for every row, and an item with
 * canManageMop false gets null even when the list is editable.
 */
@Composable
private fun SelectableAccountList(
    items: ImmutableList<AccountItem4>,
    onSelected: (String, Boolean) -> Unit,
    onSelectCharge: ((String) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val list = items.map { item ->
        createAccountListItem(
            item = item,
            type = AccountItemType.SELECTABLE,
            onClick = onSelected,
            onSelectCharge = if (item.canManageMop) onSelectCharge else null,
        )
    }
    RallyList(
        list.toImmutableList(),
        modifier
    )
}

/**
 * Shows the inactive-accounts header, then a separate list for each non-empty group with 16dp top
 * spacing. Personal and business-payment rows navigate on click. Business rows are built as
 * standard rows with no click handler. Only the personal list carries the "account_personal_item"
 * test tag.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun AccountSections(
    groups: AccountGroups,
    onAccountClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(StringResourceIds3.account_selector_inactive_accounts),
            style = LocalAppTypography.current.sectionTitle
        )
        if (groups.personalPayment.isNotEmpty()) {
            val items = groups.personalPayment.map { item ->
                createAccountListItem(
                    item = item,
                    type = AccountItemType.NAVIGABLE,
                    onClick = onAccountClick,
                )
            }
            RallyList(
                items.toImmutableList(),
                Modifier
                    .padding(top = 16.dp)
                    .semantics { testTagsAsResourceId = true }
                    .testTag("account_personal_item")
            )
        }
        if (groups.businessPayment.isNotEmpty()) {
            val items = groups.businessPayment.map { item ->
                createAccountListItem(
                    item = item,
                    type = AccountItemType.NAVIGABLE,
                    onClick = onAccountClick,
                )
            }
            RallyList(
                items.toImmutableList(),
                Modifier.padding(top = 16.dp)
            )
        }
        if (groups.business.isNotEmpty()) {
            val items = groups.business.map { item ->
                createAccountListItem(
                    item = item,
                    type = AccountItemType.STANDARD,
                )
            }
            RallyList(
                items.toImmutableList(),
                Modifier.padding(top = 16.dp)
            )
        }
    }
}

@Composable
private fun InactiveAccounts(
    groups: AccountGroups,
    keyboardController: SoftwareKeyboardController?,
    onChangeMoP: (String) -> Unit,
    onAddPersonalMoP: (String) -> Unit,
) {
    // Returns only when all three groups are empty, so the header appears as soon as any one group
    // has items.
    if (groups.personalPayment.isEmpty() && (groups.businessPayment.isEmpty() && groups.business.isEmpty())) return
    // Routes every navigable click by the row's canManageMop. A row with true goes to onChangeMoP,
    // and a row with false goes to onAddPersonalMoP, for business-payment rows as well as personal
    // ones.
    AccountSections(
        groups = groups,
        onAccountClick = { accountId, canManageMop ->
            keyboardController?.hide()
            if (canManageMop) onChangeMoP(accountId) else onAddPersonalMoP(accountId)
        },
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )
}

/**
 * Maps the action to its label and icon and draws a one-item list whose navigation row runs
 * onClick. The row uses PRIMARY status text and has no status or attribute row.
 */
@Composable
private fun AddAccountActionItem(
    action: AddAccountAction,
    modifier: Modifier,
    onClick: () -> Unit)
{
    // Exhaustive over both action kinds, so adding a kind here also means adding a branch in
    // ManageAction.
    val (textRes, icon) = when (action) {
        AddAccountAction.AddPersonalAccount -> Pair(
            StringResourceIds3.account_selector_action_add_personal_account,
            LocalRallyIcons.current.addUserIcon
        )
        AddAccountAction.AddBusinessAccount -> Pair(
            StringResourceIds3.account_selector_action_add_business_account,
            LocalRallyIcons.current.b2BIcon,
        )
    }

    RallyList(
        persistentListOf(
            RallyListItem.Navigation(
                icon,
                null,
                RallyListItem.TextRow(
                    stringResource(textRes),
                    RallyListItem.Status.PRIMARY,
                ),
                null,
                onClick
            )
        ),
        modifier
    )
}

/**
 * The top bar is titled from a string resource and follows the scaffold's scroll behavior through
 * TopBarMode.Dynamic. Its back action calls onBack with null, so the caller gets the same result
 * as system back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AccountSelectorTopBar(
    state: TopAppBarScrollBehavior,
    onBack: (String?) -> Unit,
) {
    val config = TopBarConfig.Text(
        stringResource(StringResourceIds3.account_selector_title),
        TopBarMode.Dynamic,
    )
    TopBar(
        state,
        config,
        true,
        { onBack(null) },
    )
}

/**
 * Builds one row along two axes: the kind of view data (account or payment) and the section's row
 * type. The click lambda captures the item's id and canManageMop, so callers can route without
 * looking the item up again. Standard rows ignore onClick.
 */
@Composable
private fun createAccountListItem(
    item: AccountItem4,
    type: AccountItemType,
    onClick: (String, Boolean) -> Unit = { _, _ -> },
    onSelectCharge: ((String) -> Unit)? = null
): RallyListItem {
    val onItemClick = { onClick(item.accountUniqueId, item.canManageMop) }
    // The when has no else branch, so these two view data types are all it must handle. Account
    // data is assembled here from the row helpers, while payment data goes to
    // PaymentListItemFactory.
    return when (val viewData = item.accountItemViewData) {
        is AccountItemViewData -> when (type) {
            AccountItemType.SELECTABLE -> {
                val icon = getLeadingIcon(viewData)
                val title = getTitleRow(viewData)
                val status = getStatusRow(viewData)
                val attribute = getAttributeRow(viewData)
                // Binds the charge action to this item's id. It stays null when the caller passed
                // no charge callback, so the row gets no charge action.
                val onSelectChargeClick: (() -> Unit)? = if (onSelectCharge == null) {
                    null
                } else {
                    { onSelectCharge(item.accountUniqueId) }
                }
                RallyListItem.Selectable(
                    icon,
                    title,
                    status,
                    attribute,
                    onItemClick,
                    false,
                    item.isSelected,
                    onSelectChargeClick,
                )
            }
            AccountItemType.NAVIGABLE -> {
                RallyListItem.Navigation(
                    getLeadingIcon(viewData),
                    getTitleRow(viewData),
                    getStatusRow(viewData),
                    getAttributeRow(viewData),
                    onItemClick,
                    null
                )
            }
            AccountItemType.STANDARD -> {
                RallyListItem.Standard(
                    getLeadingIcon(viewData),
                    getTitleRow(viewData),
                    getStatusRow(viewData),
                    getAttributeRow(viewData),
                    null
                )
            }
        }
        is PaymentViewDataWrapper -> when (type) {
            AccountItemType.SELECTABLE -> {
                // Follows the same rule as the account branch: the selected flag, the click and an
                // optional charge action bound to this item's id are passed to the factory.
                val ownerData = viewData.paymentViewData
                val onSelectChargeClick: (() -> Unit)? = if (onSelectCharge == null) {
                    null
                } else {
                    { onSelectCharge(item.accountUniqueId) }
                }
                buildSelectableItem(
                    ownerData,
                    item.isSelected,
                    onItemClick,
                    onSelectChargeClick
                )
            }
            // Navigation rows get only the click, which carries the id and canManageMop.
            AccountItemType.NAVIGABLE -> {
                buildListItem(
                    viewData.paymentViewData,
                    onItemClick,
                )
            }
            AccountItemType.STANDARD -> {
                // Gets no callback at all, so business payment rows in this section cannot be
                // clicked.
                buildEditableItem(viewData.paymentViewData)
            }
        }
    }
}

/** How an account row behaves: selectable, opening a page, or shown only. */
private enum class AccountItemType {
    /**
     * Used only for the top section of selectable accounts, where a charge action may also appear.
     */
    SELECTABLE,
    /**
     * Used for the personal and business-payment inactive groups, which route clicks by
     * canManageMop.
     */
    NAVIGABLE,
    /**
     * Used for the business inactive group, whose rows have no click handler.
     */
    STANDARD,
}
