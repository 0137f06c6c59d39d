// Piece of net/quarotro/android/accountpage/business/BusinessAccountDataDelegateImpl.kt (src/main/java); not compiled.
// src/main's delegate shows the business account (the account store's
// account of the page's parking user; AccountRepo is AccountStore, accounts() its accountsFlow(); BusinessAccountDataDelegate
// is ScreenStateProvider2); its state holds the account (BusinessAccountDataState(account)). These lines:
// WAITS FOR: SubscriptionDataProvider, ReuseB2CMoPUseCase, MopReuseData, ExpenseManagementFunction (declared nowhere),
// BusinessAccountDataState's constructor in this form (the state's other fields).
// (The constructor's feature flag, subscription data provider and reuse use case, and the state of
// five sources, stand in the file, made of the compiled lambdas: the subscription overview (SubscriptionOverviewFlatMapLatest),
// the private account's payment method to reuse (ReuseB2CMoPFlatMapLatest over the private account's billing account,
// PrivateAccountFlow) and the banner's hiding (busyState), combined by BusinessAccountStateLambda. These lines, whose
// sources differ from the lambdas' (the non-private accounts, the subscription's expense management function, the reuse
// by the first non-private account's parking user), wait.)
// Imports as they stood:
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import net.quarotro.android.accountpage.business.data.ExpenseManagementFunction
import unnamed.FeatureFlag
import unnamed.MopReuseData
import unnamed.ReuseB2CMoPUseCase
import unnamed.SubscriptionDataProvider
// After corporateAccount:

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
