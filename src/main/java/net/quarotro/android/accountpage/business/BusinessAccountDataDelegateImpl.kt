package net.quarotro.android.accountpage.business

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountStore
import unnamed.BusinessAccountDataState
import unnamed.ParkingUserIdArgProvider
import unnamed.ScreenStateProvider2

/**
 * Handles the loading of the business account details and exposes them as a single [state].
 * (Its feature flag, subscription, B2C payment reuse and other accounts' sources wait in
 * BusinessAccountDataDelegateImpl.2.kt; the state holds the account.)
 */
class BusinessAccountDataDelegateImpl(
    parkingUserIdArgProvider: ParkingUserIdArgProvider,
    accountRepo: AccountStore,
    private val viewModelScope: CoroutineScope,
) : ScreenStateProvider2 {
    /**
     * Picks the account whose parkingUserId equals the navigation argument and re-evaluates on
     * every accounts emission; null both before the first emission and when no account matches.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val corporateAccount =
        accountRepo.accountsFlow()
            .mapLatest { accounts ->
                accounts.firstOrNull { account: Account ->
                    account.parkingUserId == parkingUserIdArgProvider.get()
                }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Set to true by onDismiss; nothing in this class sets it back to false.
     */
    private val busyState = MutableStateFlow(false)

    override val state: StateFlow<BusinessAccountDataState> =
        corporateAccount.map { account ->
            BusinessAccountDataState(account)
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
