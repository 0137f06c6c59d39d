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
import androidx.compose.ui.platform.testTag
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
import unnamed.AccountSelectionUiState
import unnamed.AppTypography
import unnamed.ConfirmBottomSheet
import unnamed.ContentState
import unnamed.Dimens
import unnamed.DynamicTopBarContent
import unnamed.OverlayModifier
import unnamed.PaymentViewDataWrapper
import unnamed.ScreenScaffold
import unnamed.SelectableValue
import unnamed.StringResourceIds3
import unnamed.ThemeColors
import unnamed.TopBarConfig
import unnamed.buildEditableItem
import unnamed.buildListItem
import unnamed.buildSelectableItem
import unnamed.getAttributeRow
import unnamed.getLeadingIcon
import unnamed.getStatusRow
import unnamed.getTitleRow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSelectionContent(
    state: AccountSelectionUiState,
    modifier: Modifier = Modifier,
    onAccountSelected: (String) -> Unit,
    onChangeMoP: (String) -> Unit,
    onAddPersonalMoP: (String) -> Unit,
    onAddPersonalAccount: () -> Unit,
    onAddBusinessAccount: () -> Unit,
    onSelectCharge: (String) -> Unit,
    contentState: ContentState,
) {
    // exitUntilCollapsed: the top bar collapses as the list scrolls up and expands again only when
    // it reaches the top. This works only because the scaffold's modifier forwards nested scroll
    // to the same behavior.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    ScreenScaffold(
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
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // The sections render in a fixed order: selectable accounts, then inactive ones, then
            // the add action. Each section skips itself when it has nothing to show.
            SelectableAccountSection(
                items = state.accounts,
                isReadOnly = state.isReadOnly,
                contentState = contentState,
                onSelected = onAccountSelected,
                onSelectCharge = onSelectCharge,
            )
            AccountSectionsList(
                groups = state.inactiveAccounts,
                contentState = contentState,
                onChangeMoP = onChangeMoP,
                onAddPersonalMoP = onAddPersonalMoP,
            )
            AddAccountSection(
                addAccountAction = state.addAccountAction,
                contentState = contentState,
                onAddPersonal = onAddPersonalAccount,
                onAddBusiness = onAddBusinessAccount
            )
        }
    }
}

@Composable
fun AccountSelectionScreen(
    onAccountSelected: (String) -> Unit,
    navigateChangeMoP: (String) -> Unit,
    navigateAddPersonalMoP: (String) -> Unit,
    navigateAddBusinessAccount: () -> Unit,
    model: AccountSelectionViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val actionState = model.actionState.collectAsStateWithLifecycle().value
    RenderActionState(
        actionState = actionState,
        returnSelectedAccount = onAccountSelected,
        navigateChangeMoP = navigateChangeMoP,
        navigateAddPersonalMoP = navigateAddPersonalMoP,
        navigateAddBusinessAccount = navigateAddBusinessAccount,
        onConsumeEvent = model::onConsumeAction,
    )
    // Back goes to the view model rather than popping directly, so the resulting navigation comes
    // back as an action and is handled in RenderActionState.
    BackHandler { model.onBackPressed() }
    // Plain remember, not saveable: the sheet state and the pending account are lost on a
    // configuration change.
    val sheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    // Holds the account chosen for charging between the tap and the confirmation. It may still be
    // null when the sheet confirms, and that null is passed straight to the view model.
    val pendingAccountId = remember { mutableStateOf<String?>(null) }
    AccountSelectionContent(
        state = uiState,
        contentState = model.contentState,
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
    // The confirm callback reads pendingAccountId when it runs, not when it is composed, so it
    // always uses the most recently tapped account.
    ConfirmBottomSheet(
        { model.onSelectChargeConfirmed(pendingAccountId.value) },
        sheetEvent,
        model.contentState,
    )
}

@Composable
fun RenderActionState(
    actionState: SelectableValue<AccountSelectionAction>,
    returnSelectedAccount: (String) -> Unit,
    navigateChangeMoP: (String) -> Unit,
    navigateAddPersonalMoP: (String) -> Unit,
    navigateAddBusinessAccount: () -> Unit,
    onConsumeEvent: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Saveable, so an info dialog that is already open survives configuration changes even after
    // its action has been consumed.
    val dialogInfo = rememberSaveable { mutableStateOf<UiInfo?>(null) }
    // A null value is treated as Idle, which means no navigation happens and nothing is consumed.
    val action = actionState.value ?: AccountSelectionAction.Idle
    // Keyed on the action, so the effect restarts only when a different action arrives. Idle
    // returns early and is never consumed. Every other action is consumed once its navigation or
    // dialog has been started, so it does not fire again on the next recomposition.
    LaunchedEffect(action, onConsumeEvent) {
        when (action) {
            is AccountSelectionAction.ReturnSelectedAccount -> returnSelectedAccount(action.accountId)
            is AccountSelectionAction.NavigateChangeMoP -> navigateChangeMoP(action.accountId)
            is AccountSelectionAction.NavigateAddPersonalMoP -> navigateAddPersonalMoP(action.accountId)
            AccountSelectionAction.NavigateAddBusinessAccount -> navigateAddBusinessAccount()
            is AccountSelectionAction.ShowInfo -> dialogInfo.value = action.info
            AccountSelectionAction.Idle -> return@LaunchedEffect
        }
        onConsumeEvent()
    }
    val info = dialogInfo.value
    if (info != null) {
        UiInfoDialog(
            info = info,
            onDismiss = { dialogInfo.value = null }
        )
    }
    // While the action is enabled, a full-screen scrim with a spinner covers the content. The
    // empty back handler registered here is added after the screen's own handler, so it takes
    // precedence and back presses do nothing until loading ends.
    if (actionState.isEnabled) {
        // Block back navigation while the loading overlay is shown
        BackHandler {}
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ThemeColors.current.scrim)
                .then(OverlayModifier),
            contentAlignment = Alignment.Center
        ) {
            indicator(
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Accent
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun UiInfoDialog(
    info: UiInfo,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // Uses the platform's own OK string, so no app translation is needed for it.
                Text(stringResource(android.R.string.ok))
            }
        },
        modifier = modifier.semantics { testTagsAsResourceId = true },
        title = { Text(info.title) },
        text = { Text(info.message) },
    )
}

@Composable
private fun SelectableAccountSection(
    items: ImmutableList<AccountItem4>,
    isReadOnly: Boolean,
    contentState: ContentState,
    onSelected: (String) -> Unit,
    onSelectCharge: (String) -> Unit,
) {
    if (items.isNotEmpty()) {
        val modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        // Calling toImmutableList on a list that is already immutable is expected to return the
        // same list rather than copying it.
        val list = items.toImmutableList()
        // Tracking runs before the bottom sheet is requested, so every tap is recorded even if the
        // user never confirms.
        val onSelectChargeTracked = { accountId: String ->
            contentState.onSelectChargeClicked(accountId)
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

@Composable
private fun AddAccountSection(
    addAccountAction: AddAccountAction?,
    contentState: ContentState,
    onAddPersonal: () -> Unit,
    onAddBusiness: () -> Unit,
) {
    if (addAccountAction != null) {
        val modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        // Each branch tracks the click before navigating, so the analytics event is recorded even
        // if navigation fails.
        val onClick: () -> Unit = when (addAccountAction) {
            AddAccountAction.AddBusinessAccount -> {
                val onTrack = { contentState.onAddBusinessAccountClicked() }
                val onBusinessClick: () -> Unit = {
                    onTrack()
                    onAddBusiness()
                }
                onBusinessClick
            }
            AddAccountAction.AddPersonalAccount -> {
                val onTrack = { contentState.onAddPersonalAccountClicked() }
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
            style = AppTypography.current.sectionTitle
        )
        if (groups.personalAccounts.isNotEmpty()) {
            val items = groups.personalAccounts.map { item ->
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
        if (groups.businessAccounts.isNotEmpty()) {
            val items = groups.businessAccounts.map { item ->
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
        // Other accounts are built as STANDARD with the default no-op click, so they are shown but
        // cannot be tapped.
        if (groups.otherAccounts.isNotEmpty()) {
            val items = groups.otherAccounts.map { item ->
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
private fun AccountSectionsList(
    groups: AccountGroups,
    contentState: ContentState,
    onChangeMoP: (String) -> Unit,
    onAddPersonalMoP: (String) -> Unit,
) {
    // The section title is skipped entirely when all three groups are empty, so no header shows
    // without accounts under it.
    if (groups.personalAccounts.isEmpty() && (groups.businessAccounts.isEmpty() && groups.otherAccounts.isEmpty())) return
    AccountSections(
        groups = groups,
        onAccountClick = { accountId, canManageMop ->
            contentState.onInactiveAccountClicked(accountId)
            if (canManageMop) onChangeMoP(accountId) else onAddPersonalMoP(accountId)
        },
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    )
}

@Composable
private fun AddAccountActionItem(
    action: AddAccountAction,
    modifier: Modifier,
    onClick: () -> Unit)
{
    // The text and the icon are chosen together for each action, so a personal label can never
    // appear with the business icon.
    val (textRes, icon) = when (action) {
        AddAccountAction.AddPersonalAccount -> Pair(
            StringResourceIds3.account_selector_action_add_personal_account,
            Dimens.current.personal
        )
        AddAccountAction.AddBusinessAccount -> Pair(
            StringResourceIds3.account_selector_action_add_business_account,
            Dimens.current.business,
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AccountSelectorTopBar(
    state: TopAppBarScrollBehavior,
    onBack: (String) -> Unit,
) {
    val config = TopBarConfig.Text(
        stringResource(StringResourceIds3.account_selector_title),
        TopBarMode.Dynamic,
    )
    // The boolean argument is passed as true.
    DynamicTopBarContent(
        state,
        config,
        true,
        { onBack("") },
    )
}

@Composable
private fun createAccountListItem(
    item: AccountItem4,
    type: AccountItemType,
    onClick: (String, Boolean) -> Unit = { _, _ -> },
    onSelectCharge: ((String) -> Unit)? = null
): RallyListItem {
    // The click reports both the id and canManageMop, so a single callback type can serve the
    // selectable lists and the inactive lists.
    val onItemClick = { onClick(item.accountUniqueId, item.canManageMop) }
    // Every item type is handled both for plain account view data and for payment view data, which
    // use the build helpers instead.
    return when (val viewData = item.accountItemViewData) {
        is AccountItemViewData -> when (type) {
            AccountItemType.SELECTABLE -> {
                val icon = getLeadingIcon(viewData)
                val title = getTitleRow(viewData)
                val status = getStatusRow(viewData)
                val attribute = getAttributeRow(viewData)
                // With a null callback, the item gets no charge action at all rather than a no-op
                // one.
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
            AccountItemType.NAVIGABLE -> {
                buildListItem(
                    viewData.paymentViewData,
                    onItemClick,
                )
            }
            AccountItemType.STANDARD -> {
                buildEditableItem(viewData.paymentViewData)
            }
        }
    }
}
