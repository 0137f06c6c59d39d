package net.quarotro.android.accountpage.business

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.AccountDetailsMapper
import unnamed.ActionListener2
import unnamed.BusinessDetailsNavigationActions
import unnamed.BusinessDetailsNavigationDelegate
import unnamed.BusinessDetailsTracking
import unnamed.CorporatePaymentsResult
import unnamed.DataSourceProvider
import unnamed.EmailValidation
import unnamed.KeyValueStore
import unnamed.LastNameValidation
import unnamed.NavigationSourceArgProvider
import unnamed.PaymentMethodConfig
import unnamed.PaymentSheetResult
import unnamed.PhoneCountryResolver
import unnamed.ScreenStateProvider2

/**
 * Navigation and account-data actions are delegated by interface, so their calls go straight to
 * the injected delegates.
 * (The validations are the edit account details form's rules (FirstNameValidation being PaymentMethodConfig,
 * PersonalIdentityNumberValidation AccountDetailsMapper), the login info the profile settings' DataSourceProvider; the
 * state is the business
 * account's details with the navigation delegate's events and the expense management's states: its delegate's
 * isVisible and status are ExpenseManagementVisibleState and ExpenseManagementStatusState, its refresh the delegate's
 * reset, its paymentPlanState the delegate's disconnection state.)
 */
class BusinessDetailsViewModel internal constructor(
    navigationSourceArgProvider: NavigationSourceArgProvider,
    val firstNameValidation: PaymentMethodConfig,
    val lastNameValidation: LastNameValidation,
    val emailValidation: EmailValidation,
    val personalIdentityNumberValidation: AccountDetailsMapper,
    val loginInfoProvider: DataSourceProvider,
    val phoneCountryResolver: PhoneCountryResolver,
    private val businessDetailsNavigationDelegate: BusinessDetailsNavigationDelegate,
    private val businessAccountDataDelegate: ScreenStateProvider2,
    internal val tracking: BusinessDetailsTracking,
    internal val expenseManagementDelegate: ExpenseManagementDelegate,
    internal val featureFlag: KeyValueStore,
    depth: Provider<Uri>,
) : ViewModel(),
    BusinessDetailsNavigationActions by businessDetailsNavigationDelegate,
    ActionListener2 by businessAccountDataDelegate {

    // The logout deep link, which the page's footer opens through the page's deep link callback.
    val uri: Uri = depth.get()

    internal val navigationSource: String = navigationSourceArgProvider.get()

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
        ExpenseManagementVisibleState(this)(accountState)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Like the visibility, the connection status is fetched again on every counter bump.
     */
    private val expenseManagementStatusState = combine(
        counter,
        businessAccountDataDelegate.state,
    ) { _, accountState ->
        ExpenseManagementStatusState(this)(accountState)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * reset is called before the bump so that the re-evaluation triggered by the counter runs
     * after it.
     */
    fun incrementCounter() {
        expenseManagementDelegate.reset()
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
            expenseManagementDelegate.state,
        ) { accountState, navigationState, isExpenseManagementVisible, expenseManagementStatus, disconnectionState ->
            AccountDetailsStateCombiner(this).combine(
                accountState,
                navigationState,
                isExpenseManagementVisible,
                expenseManagementStatus,
                disconnectionState,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The expense management section's disconnect (its confirmation sheet): the delegate's disconnect of the account. */
    fun onExpenseManagementDisconnect(billingAccountId: Long) {
        expenseManagementDelegate.onExpenseManagementDisconnect(billingAccountId)
    }

    /**
     * The disconnect's success popup and failure sheet close here: the outcome is reset and the expense management states
     * are fetched again (incrementCounter), so the section shows the connection as it now stands.
     */
    fun onDismissDisconnectFeedback() {
        incrementCounter()
    }

    /** The page's footer (its logout): the logout deep link through the page's deep link callback. */
    fun onDismiss(onNavigateToDeeplink: (Uri) -> Unit) {
        onNavigateToDeeplink(uri)
    }

    /**
     * The corporate payment method page's result (the page's payment methods result key): an added method of payment
     * hides the banner (the delegate's onDismiss); a dismissal does nothing. (declared nowhere; written from
     * the page's handler and the compiled handler ResultAndNotifyAction's kind 0.)
     */
    fun onPaymentMethodsResult(result: CorporatePaymentsResult) {
        when (result) {
            is CorporatePaymentsResult.MoPAdded -> onDismiss()
            is CorporatePaymentsResult.Dismissed -> Unit
        }
    }

    /**
     * The reuse payment method sheet's result (the page's reuse result key): a picked payment method hides the banner;
     * a dismissal does nothing. (declared nowhere; written from the page's handler and the compiled handler
     * AccountResultHandler.)
     */
    fun onReuseMopResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.PaymentMethodSelected -> onDismiss()
            is PaymentSheetResult.Dismissed -> Unit
        }
    }
}
