package net.quarotro.android.accountpage.business

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.accountpage.business.data.ExpenseManagementFunction
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountRepo
import unnamed.BusinessAccountDataDelegate
import unnamed.BusinessAccountDataState
import unnamed.FeatureFlag
import unnamed.MopReuseData
import unnamed.ParkingUserIdArgProvider
import unnamed.ReuseB2CMoPUseCase
import unnamed.SubscriptionDataProvider

/**
 * Handles the loading of the business account details and exposes them as a single [state].
 */
class BusinessAccountDataDelegateImpl(
    parkingUserIdArgProvider: ParkingUserIdArgProvider,
    accountRepo: AccountRepo,
    internal val featureFlag: FeatureFlag,
    internal val subscriptionDataProvider: SubscriptionDataProvider,
    internal val reuseB2CMoPUseCase: ReuseB2CMoPUseCase,
    private val viewModelScope: CoroutineScope,
) : BusinessAccountDataDelegate {
    /**
     * Picks the account whose parkingUserId equals the navigation argument and re-evaluates on
     * every accounts emission; null both before the first emission and when no account matches.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val corporateAccount =
        accountRepo.accounts()
            .mapLatest { accounts ->
                accounts.firstOrNull { account: Account ->
                    account.parkingUserId == parkingUserIdArgProvider.get()
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Keeps every non-private account, in repository order, for the list and the reuse lookup;
     * null until the accounts flow first emits, which is different from an empty list.
     */
    private val otherAccounts: StateFlow<List<Account>?> =
        accountRepo.accounts()
            .map { accounts ->
                accounts.asSequence()
                    .filter { account: Account -> !account.isPrivate }
                    .toList()
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Waits for a matched corporate account, then follows that account's subscription; switching
     * accounts cancels the previous subscription flow. Stays None until a subscription arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val expenseManagementFunction =
        corporateAccount.filterNotNull()
            .flatMapLatest { account ->
                subscriptionDataProvider.subscription(account.parkingUserId)
                    .map { subscriptionData ->
                        subscriptionData.subscriptionType.expenseManagementFunction()
                    }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ExpenseManagementFunction.None)

    /**
     * Only the first non-private account's parkingUserId drives the lookup. distinctUntilChanged
     * stops unrelated account list changes from restarting the use case for the same id.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val reuseB2CMpLink =
        otherAccounts.map { accounts ->
            accounts?.firstOrNull()?.parkingUserId
        }
            .distinctUntilChanged()
            .flatMapLatest { parkingUserId ->
                when (parkingUserId) {
                    // With no such account, or before accounts load, reuse is reported as
                    // NotAvailable without calling the use case.
                    null -> flowOf(MopReuseData.NotAvailable)
                    else -> reuseB2CMoPUseCase.invoke(parkingUserId)
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MopReuseData.NotAvailable)

    /**
     * Set to true by onDismiss; nothing in this class sets it back to false.
     */
    private val busyState = MutableStateFlow(false)

    /**
     * Emits only after every source has a value. Each of them is a StateFlow with an initial
     * value, so the first combined value comes right away and may hold nulls.
     */
    override val state: StateFlow<BusinessAccountDataState> =
        combine(
            corporateAccount,
            expenseManagementFunction,
            reuseB2CMpLink,
            otherAccounts,
            busyState,
        ) { account, expenseFunction, mopReuseData, accounts, isBusy ->
            BusinessAccountDataState(account, expenseFunction, mopReuseData, accounts, isBusy)
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                BusinessAccountDataState(),
            )

    /**
     * Marks the state busy; getAndUpdate returns the previous value, which is ignored here.
     */
    override fun onDismiss() {
        busyState.getAndUpdate { true }
    }
}
