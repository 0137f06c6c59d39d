// (AccountItem2 is the tree's account row with paymentType, companyName, isInactive and isSwish
// (unnamed/AccountItem2.kt), the state's allAccountItem mapped from the
// accounts as the tree's PaymentMethodsListViewModel maps them; PaymentMethodIcon.iconResFor is PaymentMethodType's
// fromValue(..).iconRes, LocalAccountIcons.businessAccount the icon set's b2BIcon; RallyListItem.Standard's and
// Title.Text's parameters under the tree's names (icon, title, text, subtitle); AppScaffold is RallyScaffold;
// CorporateAccounts.applyAndShow(IndexedLambda2(0, ..)) written as its copy; the compiled lambdas declared nowhere are
// written from the page's calls (unnamed/ AccountClickAction, ActivateCameraParkCallback, TermsResultHandler,
// MutableStateUpdater, ViewModelCallback; SelectAccountBodyContent below). SelectAccountViewModel is
// AccountStateHolder (accountsState/accounts are its accountState/accountFlow, storage.preferences its
// storage.storage), SelectPaymentUiState2 is SelectPaymentUiState (ViewState2's load states), CarListUpdater is
// LifecycleCarCallback(viewModel, onSuccess, car, 1), HelperFunctions' updateCameraPark and
// findAccountByParkingUserId are camerapark.helpers'; ListView2 is kotlinx's ImmutableList, EmptyImmutableList.value
// its empty list persistentListOf().)
package net.quarotro.android.camerapark.redesigned.selectaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import unnamed.DialogHost
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.camerapark.helpers.findAccountByParkingUserId
import net.quarotro.android.camerapark.helpers.updateCameraPark
import net.quarotro.android.camerapark.redesigned.termsandconditions.TermsAndConditionsBottomSheet
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountClickAction
import unnamed.AccountItem2
import unnamed.ActivateCameraParkCallback
import unnamed.RallyScaffold
import unnamed.LifecycleCarCallback
import unnamed.ViewState2
import unnamed.LocalIcons
import unnamed.MutableStateUpdater
import unnamed.AccountStateHolder
import unnamed.SelectPaymentUiState
import unnamed.SessionStore
import unnamed.R.string as Strings
import unnamed.TermsAndConditionsBottomSheetParams
import unnamed.TermsResultHandler
import unnamed.TopBarContent
import unnamed.ViewModelCallback
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.RallyBottomSheetEvent

@Composable
fun AccountList(
    state: SelectPaymentUiState,
    accounts: ImmutableList<AccountItem2>,
    onEvent: (SelectAccountEvent) -> Unit,
    isPrivate: Boolean,

) {
    RallyList(
        items = accounts.map { ai ->
            val account = state.allAccounts.singleOrNull { it.uniqueId == ai.uniqueId }
                ?.takeUnless { it.isSwish() || it.isInactive() }

            RallyListItem.Standard(
                icon = if (ai.isPersonalAccount) PaymentMethodType.fromValue(ai.paymentType).iconRes
                else LocalIcons.current.b2BIcon,
                title = RallyListItem.Title.Text(
                    text = (if (ai.isPersonalAccount) ""
                    else ai.companyName?.takeUnless { it.isBlank() }?.plus(" · ")
                            ?: "") + ai.title,
                    badge = (ai.isInactive.takeIf { it }
                        ?.let {
                            stringResource(Strings.text_camerapark_flow_select_account_inactive)
                        } ?: ai.isSwish.takeIf { it }
                        ?.let {
                            stringResource(Strings.text_camerapark_flow_select_account_invalid)
                        })
                        ?.let { RallyListItem.Badge(BadgeType.NEGATIVE, it) }
                ),
                text = null,
                subtitle = RallyListItem.Subtitle.Lines(
                    (if (ai.isPersonalAccount) stringResource(Strings.camerapark_select_account_private_heading_redesign)
                    else stringResource(Strings.camerapark_select_account_business_heading_redesign))?.let { immutableListOf(it) }
                        ?: persistentListOf()
                ),
                onClick = AccountClickAction(account, onEvent, isPrivate)
            )
        }.toImmutableList(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAccountContent(
    state: SelectPaymentUiState,
    modifier: Modifier,
    onEvent: (SelectAccountEvent) -> Unit,
) {

    // exitUntilCollapsed lets the top bar shrink while the list scrolls up and expand again only
    // at the top; the scaffold modifier must carry its nested scroll connection for this to work.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // (AppScaffold is the tree's RallyScaffold; the compiled top bar lambda is
    // TopBarContent(scrollBehavior, onCancel), its cancel the page's dismiss; the body lambda SelectAccountBodyContent
    // (declared nowhere) is written from the page's parts: the account sections, the loading dialog while the
    // update runs, and the error dialog that ClearError dismisses, as the first flow's page shows them.)
    RallyScaffold(
        modifier = modifier.nestedScroll(
            scrollBehavior.nestedScrollConnection
        ),
        topBar = { TopBarContent(scrollBehavior) { onEvent(SelectAccountEvent.DismissPage) }.invoke(currentComposer, 0) },
        content = { paddingValues -> SelectAccountBodyContent(paddingValues, state, onEvent) }
    )
}

@Composable
fun SelectAccountScreen(
    navigation: SessionStore,
    modifier: Modifier = Modifier,
    // (The Hilt-built view model, as the flow's other pages take theirs.)
    viewModel: AccountStateHolder = hiltViewModel(),
    regNum: String?,
    showTerms: Boolean,

    ) {
    val termsAndConditionsBottomSheetParams =
        remember { mutableStateOf(TermsAndConditionsBottomSheetParams()) }
    val stateFlow = viewModel.accountState
    val state = viewModel.accountFlow.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel) {
        regNum?.let {
            // Both state updates happen only when the plate matches a preselected vehicle, so for
            // an unknown plate forCar and selectedAccount keep their earlier values.
            viewModel.carRepository.findPreselectedVehicle(it)?.let { car ->
                stateFlow.update { prev ->
                    prev.copy(forCar = car)
                }
                val account = findAccountByParkingUserId(
                    car.anprId,
                    viewModel.accountRepo
                )
                // The account is looked up by the car's anprId after forCar is stored, so the
                // selection reflects the vehicle's linked parking user, which may be null.
                stateFlow.update { prev ->
                    prev.copy(selectedAccount = account)
                }
            }
        }

    }


    val onEvent: (SelectAccountEvent) -> Unit = {
        when (it) {

            SelectAccountEvent.DismissPage -> navigation.onCleared()
            SelectAccountEvent.ClearError -> stateFlow.update { prev ->
                prev.copy(
                    uiLogicState = ViewState2.DefaultState,
                )
            }

            is SelectAccountEvent.AccountSelect -> {
                // With no plate, a selection changes nothing, not even the highlighted account,
                // because every step below needs the number.
                regNum?.let { number ->
                    stateFlow.update { prev ->
                        prev.copy(
                            selectedAccount = it.account
                        )
                    }
                    // The sheet shows only when terms are requested and the stored flag is not yet
                    // true; after acceptance the flow goes straight to activation.
                    if (showTerms && !viewModel.storage.storage.getBoolean("NEW_CAMERAPARK_TERMS_ACCEPTED")) {
                        // The returned params replace the remembered state, which is what makes
                        // the bottom sheet below recompose and open.
                        // (CorporateAccounts.applyAndShow with IndexedLambda2's first
                        // branch: the car's plate and the account's parking user, the sheet VISIBLE.)
                        termsAndConditionsBottomSheetParams.value.copy(
                            carReg = number,
                            accountId = it.account.parkingUserId,
                            state = RallyBottomSheetEvent.VISIBLE,
                        )
                            .also { termsAndConditionsBottomSheetParams.value = it }
                    } else {
                        val primaryAction =
                            ActivateCameraParkCallback(showTerms, navigation, state)

                        // Activation needs a vehicle; if forCar was never set, the loading state
                        // is not entered and no request starts.
                        stateFlow.value.forCar?.let { car ->
                            stateFlow.update { prev ->
                                prev.copy(
                                    uiLogicState = ViewState2.LoadingState,
                                )
                            }
                            // Launched in the view model's scope rather than the composition's, so
                            // the update keeps running if this screen leaves composition.
                            viewModel.viewModelScope.launch {
                                updateCameraPark(

                                    true,
                                    car,
                                    stateFlow.value.selectedAccount,
                                    LifecycleCarCallback(viewModel, primaryAction, car, 1),
                                    ViewModelCallback(viewModel, 1),
                                    viewModel.carRepository


                                )
                            }
                        }
                    }
                }


            }


        }
    }
    SelectAccountContent(
        state = state.value,
        modifier = modifier,
        onEvent = onEvent
    )
    // The sheet is always composed, and its visibility comes from the remembered params rather
    // than from this call.
    // (The sheet in src/main has no updateParams; its activation's result is
    // onCarSelected, which takes the params updater here.)
    TermsAndConditionsBottomSheet(
        params = termsAndConditionsBottomSheetParams.value,
        onDismiss = TermsResultHandler(showTerms, navigation, state),
        onCarSelected = MutableStateUpdater(1, termsAndConditionsBottomSheetParams),
    )
}

@Composable
fun AccountSections(
    state: SelectPaymentUiState,
    onEvent: (SelectAccountEvent) -> Unit,

) {
    // Each item goes into exactly one list, keeping the original order within each group; an empty
    // group still produces an AccountList with no items.
    val private = mutableListOf<AccountItem2>()
    val business = mutableListOf<AccountItem2>()

    state.allAccountItem.forEach {
        if (it.isPersonalAccount) private.add(it)
        else business.add(it)
    }
    Column {
        // The private list is drawn first and passes isPrivate = true, so the click action can
        // tell the two groups apart.
        AccountList(
            state, private.toImmutableList(), onEvent, true
        )
        AccountList(
            state, business.toImmutableList(), onEvent, false
        )
    }


}

/**
 * The scaffold's body: the account sections; the loading dialog while the camera-park update runs, the error dialog
 * (its dismiss is ClearError) after it failed.
 * (The compiled body lambda SelectAccountBodyContent(state, onEvent) is declared
 * nowhere; written from the page's parts and the first flow's page's dialogs.)
 */
@Composable
private fun SelectAccountBodyContent(
    paddingValues: PaddingValues,
    state: SelectPaymentUiState,
    onEvent: (SelectAccountEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        AccountSections(state, onEvent)
    }
    if (state.uiLogicState == ViewState2.ErrorState) {
        val onDismiss = { onEvent(SelectAccountEvent.ClearError) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(Strings.generic_ok))
                }
            },
            title = { Text(text = stringResource(Strings.generic_error_title)) },
            text = { Text(text = stringResource(Strings.generic_error_message)) },
        )
    } else if (state.uiLogicState == ViewState2.LoadingState) {
        DialogHost()
    }
}
