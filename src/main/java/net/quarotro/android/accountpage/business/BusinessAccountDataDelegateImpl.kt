package net.quarotro.android.accountpage.business

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.accountpage.business.data.CorporateOverviewState
import net.quarotro.android.accountpage.business.data.CorporateSubscriptionOverviewDataProviderImpl
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountStore
import unnamed.AllowedDurationFlowBuilder
import unnamed.BusinessAccountDataState
import unnamed.CorporateGetReuseB2CMoPUseCase
import unnamed.CorporateSubscriptionOverviewDataModel
import unnamed.KeyValueStore
import unnamed.ParkingUserIdArgProvider
import unnamed.PaymentDeviceAvailability
import unnamed.ScreenStateProvider2

/**
 * Handles the loading of the business account details and exposes them as a single [state].
 * (The sources are the compiled lambdas' (SubscriptionOverviewFlatMapLatest, ReuseB2CMoPFlatMapLatest, PrivateAccountFlow,
 * BusinessAccountStateLambda): the business account's subscription overview, the private account's payment method to
 * reuse and the private account; the state is the lambda's. FeatureFlag is the app's KeyValueStore,
 * SubscriptionDataProvider the business details' CorporateSubscriptionOverviewDataProviderImpl (its getOverview the
 * FrameSource's createFrame), ReuseB2CMoPUseCase CorporateGetReuseB2CMoPUseCase.)
 */
class BusinessAccountDataDelegateImpl(
    parkingUserIdArgProvider: ParkingUserIdArgProvider,
    accountRepo: AccountStore,
    internal val featureFlag: KeyValueStore,
    internal val subscriptionDataProvider: CorporateSubscriptionOverviewDataProviderImpl,
    internal val reuseB2CMoPUseCase: CorporateGetReuseB2CMoPUseCase,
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
     * The first private account of the account store's list; null until the accounts flow first
     * emits and when there is none.
     */
    private val privateAccount: StateFlow<Account?> =
        PrivateAccountFlow(accountRepo.accountsFlow())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Waits for a matched corporate account, then follows that account's subscription overview;
     * switching accounts cancels the previous overview flow. Stays Loading until the overview arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val subscriptionOverview: StateFlow<CorporateOverviewState<CorporateSubscriptionOverviewDataModel?>> =
        corporateAccount.filterNotNull()
            .flatMapLatest { account ->
                AllowedDurationFlowBuilder { SubscriptionOverviewFlatMapLatest(this@BusinessAccountDataDelegateImpl)(this, account) }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CorporateOverviewState.Loading)

    /**
     * The private account's billing account id drives the lookup; a new id cancels the previous
     * use case flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val reuseB2CMpLink =
        BillingAccountIdFlow(privateAccount)
            .flatMapLatest { billingAccountId ->
                AllowedDurationFlowBuilder { ReuseB2CMoPFlatMapLatest(this@BusinessAccountDataDelegateImpl)(this, billingAccountId) }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), PaymentDeviceAvailability.NotAvailable)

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
            subscriptionOverview,
            reuseB2CMpLink,
            privateAccount,
            busyState,
        ) { account, corporateOverview, mopReuseData, billingSource, hideBanner ->
            BusinessAccountStateLambda(this)(account, corporateOverview, mopReuseData, billingSource, hideBanner)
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
