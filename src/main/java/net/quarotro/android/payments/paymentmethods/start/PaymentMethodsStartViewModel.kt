package net.quarotro.android.payments.paymentmethods.start

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.payments.R
import net.quarotro.android.payments.core.CallingOrigin
import net.quarotro.android.payments.core.PaymentError
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.paymentmethods.specificmethods.googlepay.GooglePayModel
import net.quarotro.android.payments.paymentmethods.specificmethods.mobilepay.MobilePayModel
import net.quarotro.android.payments.paymentmethods.specificmethods.paypal.PaypalViewModelImpl
import net.quarotro.android.payments.paymentmethods.specificmethods.vippsmobilepay.VippsMobilePaySubscriptionViewModelImpl
import net.quarotro.android.payments.paymentmethods.start.interactions.ButtonAction
import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.GooglePayCallbacks
import unnamed.SingleEvent
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayResultCode
import unnamed.CrashlyticsLogger
import unnamed.CreditCardDataTools
import unnamed.KeyValueStore
import unnamed.MobilePayInstalledUseCase
import unnamed.PaymentNavigationService
import unnamed.ConnectivityChecker
import unnamed.PaymentActionUrlHelper
import unnamed.PaymentAnalyticsReporter
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceUpdateResult
import unnamed.PaymentMethodAttemptEvent
import unnamed.ErrorReporter
import unnamed.PaymentMethodsRepository
import unnamed.PaymentMethodUpdateResult
import unnamed.ScreenInteractions
import unnamed.TargetPlatformInfo
import unnamed.UserBillingInformation
import unnamed.WebData
import androidx.lifecycle.viewModelScope

class PaymentMethodsStartViewModel internal constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val navigationService: PaymentNavigationService,
    internal val repository: PaymentMethodsRepository,
    private val creditCardDataTools: CreditCardDataTools,
    internal val paypalViewModel: PaypalViewModelImpl,
    private val mobilePayInstalledUseCase: MobilePayInstalledUseCase,
    internal val mobilePayViewModel: MobilePayModel,
    internal val vippsMobilePayViewModel: VippsMobilePaySubscriptionViewModelImpl,
    internal val googlePayModel: GooglePayModel,
    internal val userBillingInformation: UserBillingInformation,
    internal val networkUtils: ConnectivityChecker,
    internal val errorRecorder: CrashlyticsLogger,
    internal val paymentTracking: PaymentAnalyticsReporter,
    internal val configBehavior: KeyValueStore,
    private val paymentDataRepo: PaymentDataRepository,
    private val paymentActionUrlHelper: PaymentActionUrlHelper,
    internal val platformHelper: TargetPlatformInfo,
    internal val paymentMethodErrorStateProvider: ErrorReporter,
    private val flavor: BrandProvider
) : ViewModel() {

    /**
     * These values are restored from saved state at construction. A missing billingId becomes 0.
     */
    internal var deviceId: Long? = savedStateHandle.get("deviceId")
    private var billingId: Long = savedStateHandle.get<Long>("billingId") ?: 0L
    private var gatewayId: String? = savedStateHandle.get("gatewayId")
    /**
     * callingOrigin is not restored from saved state. It stays null until billingAccountIdReceived
     * sets it, and onMopAdded treats null as "not a payment settings screen".
     */
    internal var callingOrigin: String? = null
    private var currentPaymentMethod: PaymentMethodName? = null

    internal val viewStateFlow = MutableStateFlow(
        ViewState()
    )
    val viewStateReadOnly = viewStateFlow.asStateFlow()

    internal val interactionFlow = MutableSharedFlow<Any>()
    val interactionFlowReadOnly = interactionFlow.asSharedFlow()

    internal val paymentEventFlow = MutableSharedFlow<PaymentMethodUpdateResult>()
    val paymentEventFlowReadOnly = paymentEventFlow.asSharedFlow()

    /**
     * This block runs in declaration order, so it must stay below viewStateFlow and the other
     * flows. initialize() writes to viewStateFlow, which would not be set yet if declared later.
     */
    init {
        initialize()
    }

    /**
     * The callbacks are passed by position, so their order has to match the parameter order of
     * ScreenInteractions. Swapping two entries wires a tap to the wrong handler without a compile
     * error.
     */
    val screenInteractions = ScreenInteractions(
        ::onSuccessViewDone,
        ::dismissError,
        ::onBackTapped,
        ::onCloseButtonTapped,
        ::onLostConnectionErrorDismissed,
        ::onButtonTapped,
        ::onAppInstallDialogRedirectTapped,
        ::onAppInstallDialogDismiss
    )

    private fun initialize() {
        observeErrors()

        viewStateFlow.update {
            it.copy(
                isNew3PAFlowEnabled = configBehavior.hasFlag(CoreFeatureFlags.New3PAFlowEnabled),
                showPaySwishAdyenDisclaimer = configBehavior.hasFlag(CoreFeatureFlags.PaySwishAdyenDisclaimer)
            )
        }
        viewStateFlow.update { it.copy(flavor = flavor.getBrand()) }
    }

    override fun onCleared() {
    }

    /**
     * Each launch collects errorRecorder.observeErrors() separately. Vipps agreement failures are
     * split by actionUrl: with no URL the generic "not added" error is shown, with a URL the error
     * goes to paymentMethodErrorStateProvider and no dialog is shown here. The two Vipps filters
     * are exact opposites, so each such error takes only one path.
     */
    private fun observeErrors() {
        // The three error collectors wait in PaymentMethodsStartViewModel.2.kt (no source of PaymentError in the tree);
        // the provider's errors (the compiled observeErrorTypes) show here.
        viewModelScope.launch { observeErrorTypes() }
    }

    /**
     * The billing account id is kept in memory and in saved state. The account's current payment
     * method is read here so a later "method added" event can report both the previous and the new
     * method.
     */
    fun billingAccountIdReceived(billingAccountId: Long, callingOrigin: String) {
        viewStateFlow.update { it.copy(isLoading = true) }
        billingId = billingAccountId
        savedStateHandle["billingId"] = billingAccountId
        val device2 = paymentDataRepo.findByBillingAccountId(billingId)?.paymentDevice
        currentPaymentMethod = device2?.paymentMethod

        viewModelScope.launch {
            this@PaymentMethodsStartViewModel.callingOrigin = callingOrigin
            PaymentMethodsStartViewModelBillingAccountIdReceived2(this@PaymentMethodsStartViewModel, billingId, callingOrigin)()
        }
    }

    /**
     * Only the first entry whose actionUrl starts with the Google Pay recurring prefix is
     * registered. If registration fails, every entry with that prefix is removed. For example,
     * with [card, googlepayRecurring, paypal] and a failed registration, [card, paypal] is
     * returned. Otherwise the input list is returned unchanged.
     */
    suspend fun checkGooglePaySupported(getPaymentMethodsResult: List<PaymentMethodData>): List<PaymentMethodData> {
        val recurringMop =
            getPaymentMethodsResult.firstOrNull { paymentMethodData ->
                paymentMethodData.action?.startsWith("quarotro://app/mop/googlepayRecurring") == true
            }
        // Recurring mop doesn't exist we won't post it, thus we will not need to deal with gatewayId
        if (recurringMop == null) return getPaymentMethodsResult
        // gatewayId is written to saved state so it can be restored at construction after the
        // process is recreated.
        gatewayId = recurringMop.configuration?.paymentGatewayId
        savedStateHandle["gatewayId"] = gatewayId
        val result = repository.isGooglePayPaymentMethodAvailable(recurringMop)
        if (!result) {
            // if posting recurring mop failed filter it out from the list so you can't choose it
            return getPaymentMethodsResult.filter { paymentMethodData ->
                paymentMethodData.action?.startsWith("quarotro://app/mop/googlepayRecurring") != true
            }
        }
        // if posting succeeded return the list
        return getPaymentMethodsResult
    }

    /**
     * Posts the chosen method with the current deviceId and billingId. On success onMopAdded runs;
     * on error the generic "not added" message is shown.
     */
    private suspend fun postAction(methodName: String, paymentMethodName: PaymentMethodName) {
        viewStateFlow.update { it.copy(isLoading = true) }
        val result = repository.postAction(methodName, deviceId, billingId)
        when (result) {
            is PaymentDeviceUpdateResult.ErrorResult -> showAddPaymentMethodError(R.string.payments_payment_method_not_added)
            is PaymentDeviceUpdateResult.SuccessResult -> onMopAdded(paymentMethodName)
        }
    }

    fun hideButtonOverlay() {
        viewStateFlow.update { it.copy(showButtonOverlay = false) }
    }

    /**
     * A positive agreement status leads to an account update for Vipps MobilePay. Any other status
     * shows the "not added" error right away.
     */
    fun fetchVippsMobilePayStatusAndUpdateAccount() {
        viewModelScope.launch {
            if (vippsMobilePayViewModel.isVippsMobilePayAgreementActivated()) {
                updateAccounts(PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION)
            } else {
                showAddPaymentMethodError(R.string.payments_payment_method_not_added)
            }
        }
    }

    fun showLostConnectionError() {
        viewStateFlow.update { it.copy(isLoading = false, showLostConnectionError = true) }
    }

    /**
     * Tracking runs before either branch, so every successful add is reported once. Only the two
     * payment settings origins get PaymentMethodAdded through paymentEventFlow. All other origins,
     * including null, get the success view instead.
     */
    fun onMopAdded(paymentMethodName: PaymentMethodName) {
        paymentTracking.recordPaymentMethodSwitch(currentPaymentMethod, paymentMethodName, callingOrigin)
        // Outside the payment settings the success view is shown, the settings screens get an event instead
        if (callingOrigin != "B2C_PAYMENT_SETTINGS" && callingOrigin != "B2B_PAYMENT_SETTINGS") {
            viewStateFlow.update { it.copy(isLoading = false, showSuccessView = true) }
            return
        }
        viewModelScope.launch {
            paymentEventFlow.emit(PaymentMethodUpdateResult.PaymentMethodUpdateSuccess)
        }
    }

    /**
     * The analytics reason is always "Unknown". With a connection the ADD_MOP error carries
     * messageRes. Without one, the lost connection state is shown and messageRes is not used.
     */
    fun showAddPaymentMethodError(messageRes: Int) {
        paymentTracking.recordPaymentMethodSelection("Unknown", viewStateReadOnly.value.origin)
        if (networkUtils.isLocationAvailable()) {
            viewStateFlow.update {
                it.copy(
                    error = ViewState.Error(ViewState.ErrorType.ADD_MOP, messageRes),
                    isLoading = false
                )
            }
            return
        }
        showLostConnectionError()
    }

    /**
     * Loading is set before the coroutine starts so the screen is busy while the repository call
     * runs. The result follows the same success and error paths as postAction.
     */
    fun updateAccounts(paymentMethodName: PaymentMethodName) {
        viewStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (repository.selectPaymentMethod(deviceId, billingId)) {
                is PaymentDeviceUpdateResult.ErrorResult -> showAddPaymentMethodError(R.string.payments_payment_method_not_added)
                is PaymentDeviceUpdateResult.SuccessResult -> onMopAdded(paymentMethodName)
            }
        }
    }

    /**
     * A SCREEN_LOADING error means the screen has nothing to show, so dismissing it leaves the
     * screen. Every other error is only cleared.
     */
    private fun dismissError() {
        when (viewStateReadOnly.value.error?.type) {
            ViewState.ErrorType.SCREEN_LOADING -> navigationService.close()
            else -> viewStateFlow.update { it.copy(error = null) }
        }
    }

    private fun onBackTapped() {
        navigationService.close()
    }

    internal fun onCloseButtonTapped() {
        navigationService.close()
    }

    private fun onLostConnectionErrorDismissed() {
        viewStateFlow.update { it.copy(showLostConnectionError = false) }
    }

    /**
     * The dialog is closed before redirecting, so it is already hidden when the user returns.
     */
    private fun onAppInstallDialogRedirectTapped() {
        viewStateFlow.update { it.copy(showMobilePayDialog = false) }
        // navigationService.redirectToAppInstallation(MOBILE_PAY) waits in PaymentMethodsStartViewModel.2.kt
    }

    private fun onAppInstallDialogDismiss() {
        viewStateFlow.update { it.copy(showMobilePayDialog = false) }
    }

    private fun onSuccessViewDone() {
        viewStateFlow.update { it.copy(showSuccessView = false) }
    }

    /**
     * PayPal shows the button overlay and opens PayPal's page for the method's action (its return link,
     * paypal/accept, ends the flow); MobilePay only shows the install dialog. Vipps MobilePay creates the agreement
     * from the method's action and opens its confirmation (its return link, vippsmobilepaysubscription/done, checks the
     * agreement's status). The card methods open the web card page, Billogram's direct debit its page, AfterPay's
     * direct debit its onboarding (the method's action). Any other method does nothing on tap.
     */
    private fun onButtonTapped(buttonAction: ButtonAction) {
        when (buttonAction.paymentMethodName) {
            PaymentMethodName.PAYPAL -> {
                viewStateFlow.update { it.copy(showButtonOverlay = true) }
                viewModelScope.launch { PaymentMethodsStartViewModelHandlePaypal1(this@PaymentMethodsStartViewModel, buttonAction.action)() }
            }

            PaymentMethodName.MOBILE_PAY -> {
                viewStateFlow.update { it.copy(showMobilePayDialog = true) }
            }

            PaymentMethodName.VIPPS_MOBILE_PAY_SUBSCRIPTION -> {
                viewModelScope.launch { handleVippsMobilePayDeeplink(buttonAction.action.orEmpty()) }
            }

            // The card methods open the web card page (the compiled handleCreditCard: PaymentEvent.CreditCard).
            PaymentMethodName.CREDIT_CARD_ADYEN, PaymentMethodName.CREDIT_CARD_CYBERSOURCE -> {
                handleCreditCard(buttonAction)
            }

            // Google Pay opens the Google Pay sheet (the compiled handleGooglePay: its token, 3DS and error callbacks).
            PaymentMethodName.GOOGLE_PAY_RECURRING -> {
                handleGooglePay()
            }

            // Billogram's direct debit opens its page for the billing account and its current device (the compiled
            // handleBillogramDirectDebit: PaymentEvent.BillogramDirectDebit).
            PaymentMethodName.BILLOGRAM_DIRECT_DEBIT -> {
                viewModelScope.launch { PaymentMethodsStartViewModelHandleBillogramDirectDebit11(this@PaymentMethodsStartViewModel, billingId, deviceId)() }
            }

            // AfterPay (Riverty) direct debit: the method's action is the onboarding's link (app/mop/afterpayDirectDebit),
            // which the page follows (navigationService.action: the activity's performAction).
            PaymentMethodName.AFTER_PAY_DIRECT_DEBIT -> {
                buttonAction.action?.let { navigationService.action.setValueFromBackground(SingleEvent(it)) }
            }

            else -> {
            }
        }
    }

    /**
     * The web card page's data retriever reads the tapped card method from the repository (its title, the
     * action address the form's page is fetched from, its name and the account's current device), then the
     * page is opened (PaymentMethodsStartViewModelHandleCreditCard1).
     */
    private fun handleCreditCard(buttonAction: ButtonAction) {
        repository.setPaymentMethodListener(
            WebData(
                buttonAction.title,
                buttonAction.action.orEmpty(),
                buttonAction.paymentMethodName.value,
                viewStateReadOnly.value.pageResponse?.currentPaymentDeviceId,
            )
        )
        viewModelScope.launch { PaymentMethodsStartViewModelHandleCreditCard1(this@PaymentMethodsStartViewModel)() }
    }

    /**
     * The Google Pay sheet opens over the configuration the page's Google Pay check found available
     * (checkGooglePaySupported); its token goes to the backend (PaymentMethodsStartViewModelHandleGooglePay11), a 3DS
     * step's result likewise (PaymentMethodsStartViewModelHandleGooglePay12), a failed sheet shows the not-added error
     * (PaymentMethodsStartViewModelHandleGooglePay13). Without an available configuration the tap does nothing.
     */
    private fun handleGooglePay() {
        val configuration = repository.getSelectedPaymentMethodFlow().value ?: return
        navigationService.googlePay.setValueFromBackground(
            SingleEvent(
                GooglePayCallbacks(
                    configuration,
                    { token -> PaymentMethodsStartViewModelHandleGooglePay11(this)(token) },
                    { redirectResult -> PaymentMethodsStartViewModelHandleGooglePay12(this)(redirectResult) },
                    { PaymentMethodsStartViewModelHandleGooglePay13(this)() },
                )
            )
        )
    }

    /**
     * The sheet's token is registered with the billing account's Google Pay gateway: once authorised the page waits
     * for the account's new payment device (updateAccounts); a 3DS step the backend asks for is opened by the model
     * and answers through onGooglePay3dsAuthenticationResult; anything else shows the not-added error.
     */
    internal suspend fun onGooglePayInitialisationResult(token: String) {
        when (googlePayModel.submitGooglePayToken(billingId, token, gatewayId).first) {
            GooglePayResultCode.AUTHORISED -> updateAccounts(PaymentMethodName.GOOGLE_PAY_RECURRING)
            GooglePayResultCode.REDIRECT_SHOPPER -> Unit
            else -> showAddPaymentMethodError(R.string.payments_payment_method_not_added)
        }
    }

    /**
     * The 3DS step's result is verified for the gateway the page kept in saved state (it outlives the round trip).
     */
    internal suspend fun onGooglePay3dsAuthenticationResult(redirectResult: String) {
        when (googlePayModel.verify3dsAuthentication(billingId, redirectResult, gatewayId)) {
            GooglePayResultCode.AUTHORISED -> updateAccounts(PaymentMethodName.GOOGLE_PAY_RECURRING)
            else -> showAddPaymentMethodError(R.string.payments_payment_method_not_added)
        }
    }

    companion object {
        /**
         * This lives in the companion so the error collectors can call it with the outer instance
         * from inside their coroutines.
         */
        fun showPaymentMethodNotAddedError(model: PaymentMethodsStartViewModel) {
            model.showAddPaymentMethodError(R.string.payments_payment_method_not_added)
        }

        /**
         * A null current payment method is reported as UNKNOWN. The when covers every
         * CallingOrigin, so a new origin will not compile until it is mapped. Both old-flow
         * origins are reported as OldFlow.
         */
        fun trackPaymentMethodAttempt(model: PaymentMethodsStartViewModel, origin: String, attemptSuccessful: Boolean) {
            val currentPaymentMethod = model.currentPaymentMethod ?: PaymentMethodName.UNKNOWN
            val from = when (CallingOrigin.fromValue(origin)) {
                CallingOrigin.B2C_REGISTRATION -> PaymentMethodAttemptEvent.From.B2CRegistration
                CallingOrigin.B2B_REGISTRATION -> PaymentMethodAttemptEvent.From.B2BRegistration
                CallingOrigin.PARKING_CONFIRMATION -> PaymentMethodAttemptEvent.From.ParkingConfirmation
                CallingOrigin.B2C_PAYMENT_SETTINGS -> PaymentMethodAttemptEvent.From.B2CPaymentSettings
                CallingOrigin.B2B_PAYMENT_SETTINGS -> PaymentMethodAttemptEvent.From.B2BPaymentSettings
                CallingOrigin.B2C_SUBSCRIPTIONS -> PaymentMethodAttemptEvent.From.B2CSubscriptions
                CallingOrigin.ACCOUNT_SELECTOR -> PaymentMethodAttemptEvent.From.AccountSelector
                CallingOrigin.B2B_ACCOUNT -> PaymentMethodAttemptEvent.From.B2BAccount
                CallingOrigin.OLD_FLOW,
                CallingOrigin.B2B_REGISTRATION_OLD_FLOW -> PaymentMethodAttemptEvent.From.OldFlow
            }
            model.paymentTracking.analyticsRecorder.track(
                PaymentMethodAttemptEvent(from, attemptSuccessful, currentPaymentMethod.toApiName())
            )
        }
    }
}
