package net.quarotro.android.account.selector

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation.InputData
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionNavArgs
import unnamed.AccountItem4
import unnamed.AccountSelectionState
import unnamed.AccountStore
import unnamed.ActionResult
import unnamed.KeyValueStore
import unnamed.LongValueFetcher
import unnamed.R
import unnamed.ResourceFormatter
import unnamed.SelectableValue

/**
 * The account selector's state: the user's accounts grouped by the constraints the selector was
 * opened with (read from the accounts-list route), and the one-shot action the screen renders.
 */
class AccountSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountRepository: AccountStore,
    internal val itemMapper: AccountItemViewMapper,
    internal val featureFlags: KeyValueStore,
    private val addPersonalAccount: LongValueFetcher,
    private val resources: ResourceFormatter,
) : ViewModel() {

    internal val inputData = InputData(
        selectorSource = savedStateHandle.get<String>(AccountSelectionNavArgs.navigationSourceArg.name),
        selectedAccountId = savedStateHandle.get<String>(AccountSelectionNavArgs.selectedAccountIdArg.name),
        persistParking = savedStateHandle.get<Boolean>(AccountSelectionNavArgs.persistParkingArg.name) ?: false,
        persistCharging = savedStateHandle.get<Boolean>(AccountSelectionNavArgs.persistChargingArg.name) ?: false,
        // The route carries the constraints as their names joined by commas.
        constraints = savedStateHandle.get<String>(AccountSelectionNavArgs.constraintsArg.name)
            ?.split(",")
            ?.filter { it.isNotEmpty() }
            ?.map { InputData.AccountSelectorConstraint.valueOf(it) }
            ?.toSet()
            .orEmpty(),
    )

    val uiState: StateFlow<AccountSelectionState> = accountRepository.accountsFlow()
        .map { buildUiState(it, inputData.selectedAccountId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AccountSelectionState())

    val actionState: MutableStateFlow<SelectableValue<AccountSelectorEvent>> =
        MutableStateFlow(SelectorAction(AccountSelectorEvent.Consumed))

    /**
     * Returns the chosen account (null when the user leaves without choosing), first storing it as
     * the preferred one for parking and for charging when the caller asked for that. An empty id
     * stores nothing either.
     */
    fun onAccountSelected(uniqueId: String?) {
        if (!uniqueId.isNullOrEmpty()) {
            if (inputData.persistParking) accountRepository.setPreferredAccountForParking(uniqueId)
            if (inputData.persistCharging) accountRepository.setPreferredAccountForCharging(uniqueId)
        }
        actionState.update { SelectorAction(AccountSelectorEvent.ReturnSelectedAccount(uniqueId)) }
    }

    /** The account's payment method is to be changed: opens the change page with its billing id. */
    fun selectAccount(uniqueId: String) = onChangeMoP(uniqueId)

    fun onChangeMoP(uniqueId: String) {
        val billingUserId = billingUserId(uniqueId) ?: return
        actionState.update { SelectorAction(AccountSelectorEvent.NavigateChangeMoP(billingUserId)) }
    }

    fun onAddPersonalMop(uniqueId: String) {
        val billingUserId = billingUserId(uniqueId) ?: return
        actionState.update { SelectorAction(AccountSelectorEvent.NavigateAddPersonalMoP(billingUserId)) }
    }

    /**
     * Creates the personal account, covering the screen while the call runs, then opens adding a
     * payment method for its billing account; a failure is shown as an alert.
     */
    fun onAddPersonalAccount() {
        actionState.update { SelectorAction(null, loading = true) }
        viewModelScope.launch {
            val result = addPersonalAccount.fetch()
            val billingUserId = result.getData()
            val event = if (result.isSuccess() && billingUserId != null) {
                AccountSelectorEvent.NavigateAddPersonalMoP(billingUserId)
            } else {
                AccountSelectorEvent.ShowAlert(
                    UiInfo(
                        resources.format(R.string.generic_error_title),
                        resources.format(R.string.generic_error_message),
                    ),
                )
            }
            actionState.update { SelectorAction(event) }
        }
    }

    fun onAddBusinessAccount() {
        actionState.update { SelectorAction(AccountSelectorEvent.NavigateAddBusinessAccount) }
    }

    fun onConsumeActionState() {
        actionState.update { SelectorAction(AccountSelectorEvent.Consumed) }
    }

    private fun billingUserId(uniqueId: String): Long? =
        accountRepository.accountsFlow().value.firstOrNull { it.uniqueId == uniqueId }
            ?.billingAccount?.id

    /** Where an account falls in the selector: selectable, or one of the inactive groups. */
    internal enum class AccountItemGroup {
        SELECTABLE,
        UPDATE_MOP_PERSONAL,
        UPDATE_MOP_BUSINESS,
        UNACTIONABLE,
    }

    internal data class AccountItemEntry(
        val item: AccountItem4,
        val group: AccountItemGroup,
        val isPersonal: Boolean,
    )

    /** The selector's pending action; a loading action holds none and covers the screen. */
    private data class SelectorAction(
        private val event: AccountSelectorEvent?,
        private val loading: Boolean = false,
    ) : SelectableValue<AccountSelectorEvent> {
        override fun getDisplayValue(): ActionResult = ActionResult.Success

        override fun isEnabled(): Boolean = loading

        override fun getSelectedValue(): AccountSelectorEvent? = event
    }

    internal companion object {
        /** A group's items, personal accounts first; a group with no entries is empty. */
        fun sortAccounts(entries: List<AccountItemEntry>?): List<AccountItem4> =
            entries.orEmpty().sortedByDescending { it.isPersonal }.map { it.item }
    }
}
