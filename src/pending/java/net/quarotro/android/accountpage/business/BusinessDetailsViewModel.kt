package net.quarotro.android.accountpage.business

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.BusinessAccountDataActions
import unnamed.BusinessAccountDataDelegate
import unnamed.BusinessDetailsNavigationActions
import unnamed.BusinessDetailsNavigationDelegate
import unnamed.BusinessDetailsTracking
import unnamed.DepthArgProvider
import unnamed.EmailValidation
import unnamed.ExpenseManagementDelegate
import unnamed.FeatureFlag
import unnamed.FirstNameValidation
import unnamed.LastNameValidation
import unnamed.LoginInfoProvider
import unnamed.NavigationSourceArgProvider
import unnamed.PersonalIdentityNumberValidation
import unnamed.PhoneCountryResolver

/**
 * Navigation and account-data actions are delegated by interface, so their calls go straight to
 * the injected delegates.
 */
class BusinessDetailsViewModel internal constructor(
    navigationSourceArgProvider: NavigationSourceArgProvider,
    val firstNameValidation: FirstNameValidation,
    val lastNameValidation: LastNameValidation,
    val emailValidation: EmailValidation,
    val personalIdentityNumberValidation: PersonalIdentityNumberValidation,
    val loginInfoProvider: LoginInfoProvider,
    val phoneCountryResolver: PhoneCountryResolver,
    private val businessDetailsNavigationDelegate: BusinessDetailsNavigationDelegate,
    private val businessAccountDataDelegate: BusinessAccountDataDelegate,
    private val tracking: BusinessDetailsTracking,
    internal val expenseManagementDelegate: ExpenseManagementDelegate,
    internal val featureFlag: FeatureFlag,
    depth: DepthArgProvider,
) : ViewModel(),
    BusinessDetailsNavigationActions by businessDetailsNavigationDelegate,
    BusinessAccountDataActions by businessAccountDataDelegate {
    val uri: Uri = depth.get()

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
}
