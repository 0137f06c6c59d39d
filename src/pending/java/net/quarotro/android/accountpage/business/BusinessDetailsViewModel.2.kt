// Piece of net/quarotro/android/accountpage/business/BusinessDetailsViewModel.kt (src/main/java); not compiled.
// Wave 30 (business2): the view model went into the build with the business account's details (its data delegate,
// BusinessAccountDataDelegate being ScreenStateProvider2 and BusinessAccountDataActions ActionListener2; the state maps
// the account state through AccountDetailsStateCombiner, whose other inputs wait in its piece). These lines wait:
// WAITS FOR: NavigationSourceArgProvider, FirstNameValidation, PersonalIdentityNumberValidation, LoginInfoProvider,
// BusinessDetailsTracking, ExpenseManagementDelegate, AccountDetailsState (declared nowhere).
// Wave 32: the navigation delegate (BusinessDetailsNavigationDelegate, its actions BusinessDetailsNavigationActions) and
// the logout link (uri, from depth: a Provider<Uri>) stand in the file; so do the feature flags (featureFlag, the app's
// KeyValueStore) and the state's navigation input (the delegate's state).
// Imports as they stood:
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import unnamed.BusinessAccountDataActions
import unnamed.BusinessAccountDataDelegate
import unnamed.BusinessDetailsTracking
import unnamed.EmailValidation
import unnamed.ExpenseManagementDelegate
import unnamed.FeatureFlag
import unnamed.FirstNameValidation
import unnamed.LastNameValidation
import unnamed.LoginInfoProvider
import unnamed.NavigationSourceArgProvider
import unnamed.PersonalIdentityNumberValidation
import unnamed.PhoneCountryResolver
// Constructor parameters (the ones before businessDetailsNavigationDelegate; tracking and the ones after it stand between
// businessAccountDataDelegate and depth):
    navigationSourceArgProvider: NavigationSourceArgProvider,
    val firstNameValidation: FirstNameValidation,
    val lastNameValidation: LastNameValidation,
    val emailValidation: EmailValidation,
    val personalIdentityNumberValidation: PersonalIdentityNumberValidation,
    val loginInfoProvider: LoginInfoProvider,
    val phoneCountryResolver: PhoneCountryResolver,
    private val tracking: BusinessDetailsTracking,
    internal val expenseManagementDelegate: ExpenseManagementDelegate,
// The class body before the state:
    private val navigationSource: String = navigationSourceArgProvider.get()

    // Bumped to make the expense management states re-evaluate.
    private val counter = MutableStateFlow(0)

    /**
     * The counter value itself is ignored; any bump re-runs isVisible against the latest account
     * state.
     */
    private val isExpenseManagementVisibleState = combine(
        counter,
        businessAccountDataDelegate.state,
    ) { _, accountState ->
        expenseManagementDelegate.isVisible(accountState)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * canDelete is true only for the first two counter values, 0 and 1. After a second
     * incrementCounter call, counter is 2 and deletion is no longer offered.
     */
    private val expenseManagementStatusState = combine(
        counter,
        businessAccountDataDelegate.state,
    ) { counter, accountState ->
        expenseManagementDelegate.status(accountState, canDelete = counter < 2)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * refresh is called before the bump so that the re-evaluation triggered by the counter runs
     * after it. Every call also moves the counter toward the canDelete limit.
     */
    fun incrementCounter() {
        expenseManagementDelegate.refresh()
        counter.update { it + 1 }
    }

// The state, in place of the account state's map through AccountDetailsStateCombiner:
    /**
     * Null until all five sources have emitted and a subscriber is active. Sharing stops 5 s after
     * the last subscriber leaves.
     */
    val state =
        combine(
            businessAccountDataDelegate.state,
            businessDetailsNavigationDelegate.state,
            isExpenseManagementVisibleState,
            expenseManagementStatusState,
            expenseManagementDelegate.paymentPlanState(),
        ) { accountState, navigationState, isExpenseManagementVisible, expenseManagementStatus, paymentPlan ->
            AccountDetailsState(
                accountState,
                navigationState,
                isExpenseManagementVisible,
                expenseManagementStatus,
                paymentPlan,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
