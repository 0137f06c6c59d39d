/*
 * Hosts the payment methods screen. onCreate reads the billing account id and calling screen from
 * the intent, seeds the start view model's state, routes each navigation service event to a
 * handler here and shows the Compose content. The screen can close with a result in several ways:
 * a paymentAdded event, a checkout success from the payment repository, or an outcome on the start
 * view model's payment event flow. Google Pay runs through googlePaySheetService, whose inProgress
 * flag startGooglePayScreen sets and onActivityResult clears, while returning deep links arrive in
 * onNewIntent. Contract and ResultContract start the activity and map RESULT_OK to true.
 */
package net.quarotro.android.payments.paymentmethods.start.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.compose.runtime.rememberCoroutineScope
import unnamed.InjectableActivity4
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.deeplinkdispatch.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.paymentmethods.start.PaymentMethodsStartViewModel
import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenBackendInteractor
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenWebDataRetriever
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayRedirectAction
import org.json.JSONException
import unnamed.CheckoutResult
import unnamed.CustomTabsLifecycleObserver
import unnamed.CustomTabObserver
import unnamed.DeepLink2
import unnamed.DeepLinks
import unnamed.MfvNavController
import unnamed.CrashlyticsLogger
import unnamed.GooglePayCallbacks
import unnamed.GooglePayCardSelectionClosedEvent
import unnamed.GooglePayNavigationService
import unnamed.PaymentMethodUpdateResult
import unnamed.PaymentMethodsContent
import unnamed.PaymentRepository
import unnamed.PaymentSettingsArguments
import unnamed.PaymentMethodsRepository
import unnamed.PaymentNavigationService
import unnamed.ScreenComponent
import unnamed.observeEvent
import unnamed.observeUnitEvent
import unnamed.observeWith
import unnamed.toLifecyclePair

/**
 * Five of the declared links are acted on in onNewIntent (the PayPal and MobilePay accept links,
 * the MobilePay error link, the Vipps done link and the Google Pay recurring link); an unmatched
 * link is ignored there.
 */
@AndroidEntryPoint
@DeepLink(
    value = [
        "quarotro://app/paymentMethods?billingAccountId={baid}&fromScreen={from}&upsellEligible={upsellEligible}",
        "quarotro://app/mop/payPal?url={https://www.google.com}",
        "quarotro://navigate/mop/paypal/accept",
        "quarotro://navigate/mop/mobilepay-subscription/accept",
        "quarotro://navigate/mop/mobilepay-subscription/error",
        "quarotro://app/mop/vippsmobilepaysubscription/done",
        "quarotro://app/mop/googlepayRecurring"
    ]
)
class PaymentMethodsPageActivity : InjectableActivity4() {

    companion object {
        /**
         * Key of the extra that Contract sets next to the id and origin.
         */
        private const val PARAM_REG_FLOW_FROM_FRONT_LOAD_TAG = "param-reg-flow-from-front-load"
    }

    /**
     * onCreate hands it the billing account id and origin, and it feeds both the screen state and
     * the payment event collector in onResume.
     */
    internal val startViewModel by viewModels<PaymentMethodsStartViewModel>()

    /**
     * Holds the collector started by the latest onResume, so the next resume can cancel it.
     */
    private var paymentEventJob: Job? = null

    /**
     * Lazy, so the extras callback runs on first access; that happens in onCreate, after the
     * intent holding billingAccountId is available.
     */
    internal val webCardViewModel by viewModels<WebCardViewModel>(
        extrasProducer = { webCardViewModelExtras() }
    )

    @Inject
    lateinit var appNavigationManager: AppNavigationManager

    /**
     * The same connector serves the Custom Tabs lifecycle observer and launchChromeTab.
     */
    @Inject
    lateinit var chromeTabConnector: CustomTabObserver

    @Inject
    lateinit var errorRecorder: CrashlyticsLogger

    @Inject
    lateinit var paymentMethodsDataRepository: PaymentMethodsRepository

    @Inject
    lateinit var navigationService: PaymentNavigationService

    @Inject
    lateinit var googlePaySheetService: GooglePayNavigationService

    @Inject
    lateinit var paymentMethodsRepository: PaymentRepository

    /**
     * Its own factory role is not used here; webCardViewModelExtras reads its repository, tracking
     * and payment data repository to build the interactor.
     */
    @Inject
    lateinit var backendInteractorFactory: AdyenBackendInteractor.Factory

    @Inject
    lateinit var webDataRetriever: AdyenWebDataRetriever

    @Inject
    lateinit var screenComponentBuilder: ScreenComponent.Builder

    @Inject
    lateinit var mfvNavController: MfvNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject fields during super.onCreate, so no injected field may be read
        // before this call.
        super.onCreate(savedInstanceState)

        // The id travels as a string extra, as Contract writes it, so it is parsed here; a
        // non-numeric value counts as a missing id.
        val billingAccountId = intent.extras?.getString("billingAccountId")?.toLongOrNull()
        // An absent origin becomes "UNKNOWN", which matches no registration origin below, so
        // isFromRegFlow stays false.
        val callingOrigin = intent.extras?.getString("fromScreen") ?: "UNKNOWN"

        // Bails out before any view model, observer or content is set up, so the caller's
        // parseResult sees RESULT_CANCELED and returns false.
        if (billingAccountId == null) {
            errorRecorder.log("PaymentMethodsPageActivity is missing billingAccountId")
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        startViewModel.billingAccountIdReceived(billingAccountId, callingOrigin)

        lifecycle.addObserver(
            CustomTabsLifecycleObserver(
                chromeTabConnector,
                this
            )
        )

        with(startViewModel) {
            // For example, fromScreen "B2B_REGISTRATION" gives isFromRegFlow = true, and the
            // customer type comes from whether the account's billing information is private (B2C)
            // or not (B2B).
            viewStateFlow.update { previousState ->
                previousState.copy(
                    isFromRegFlow = callingOrigin == "B2C_REGISTRATION" || callingOrigin == "B2B_REGISTRATION" || callingOrigin == "B2B_REGISTRATION_OLD_FLOW",
                    customerType = when (userBillingInformation.billingInformationFor(billingAccountId).isPrivate()) {
                        true -> ViewState.CustomerType.B2C
                        false -> ViewState.CustomerType.B2B
                    },
                )
            }
            this.callingOrigin = callingOrigin
        }

        webCardViewModel.returnUrl = callingOrigin

        // Each navigation service channel is bound to one handler here, scoped to this activity's
        // lifecycle.
        toLifecyclePair(navigationService.close).observeUnitEvent(::finish)
        toLifecyclePair(navigationService.action).observeEvent(::performAction)
        toLifecyclePair(navigationService.chromeTab).observeEvent(::launchChromeTab)
        toLifecyclePair(navigationService.googlePlay).observeEvent(::launchGooglePlayApp)
        toLifecyclePair(navigationService.googlePay).observeEvent(::startGooglePayScreen)
        toLifecyclePair(navigationService.threeDs).observeEvent(::launch3dsAuthentication)
        // Reports success to the caller; parseResult maps this RESULT_OK to true.
        toLifecyclePair(navigationService.paymentAdded).observeWith { setResult(RESULT_OK); finish() }

        lifecycleScope.launch {
            // Collection lasts from creation until the activity is destroyed, so a success emitted
            // while the activity is in the background still closes it.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                paymentMethodsRepository.events.collect { result ->
                    if (result is CheckoutResult.Success) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }

        setContent {
            val scope = rememberCoroutineScope()
            // The callback runs on the composition's scope, so dismissAfterSuccess is cancelled if
            // the content leaves composition before it finishes.
            PaymentMethodsContent(
                onPaymentMethodAdded = { scope.launch { dismissAfterSuccess() } },
            )
        }
    }

    private fun performAction(path: String) {
        // The path is wrapped together with the current intent before the navigation manager
        // handles it.
        appNavigationManager.navigate(DeepLink2(path, intent))
    }

    private fun launchChromeTab(url: String) {
        chromeTabConnector.launchUrl(this, url)
    }

    private fun launchGooglePlayApp(url: String) {
        // The system chooses which installed app opens the URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun startGooglePayScreen(googlePayCallbacks: GooglePayCallbacks) {
        // If the google pay sheet is in progress, we don't want to interact with it
        if (googlePaySheetService.inProgress) return

        // The callbacks are stored before launch so the result and 3DS paths can reach them later.
        googlePaySheetService.pendingAction = googlePayCallbacks
        val handler = googlePaySheetService.launchGooglePay(this)
        if (handler != null) {
            handler.resultHandler.attach(this)
            // The flag is set only when a handler exists; onActivityResult clears it for request
            // 101 whether or not a handler exists then.
            googlePaySheetService.inProgress = true
        }
    }

    private fun launch3dsAuthentication(action: GooglePayRedirectAction) {
        try {
            val handler = googlePaySheetService.launchGooglePay(this)
            if (handler != null) {
                // If the redirect action cannot be converted, the JSONException is caught below
                // and the pending callbacks get onError, provided some are stored.
                val adyenAction = GooglePayNavigationService.toAdyenAction(action)
                handler.adyenHolder.genericActionDelegate.handleAction(adyenAction, this)
            }
        } catch (e: JSONException) {
            googlePaySheetService.pendingAction?.onError()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents flagged as deep links are handled; all others are ignored after the
        // superclass call.
        if (!intent.getBooleanExtra("is_deep_link_flag", false)) return
        val deepLink = Uri.parse(intent.getStringExtra("deep_link_uri"))

        // The first matching branch wins; a URI matching none of them changes nothing.
        when {
            DeepLinks.matchesDeepLink(deepLink, "quarotro://navigate/mop/paypal/accept") -> {
                // A missing "cancel" parameter counts as false, so the accounts are refreshed.
                val shouldCancelAccountAddFlow = deepLink.getBooleanQueryParameter("cancel", false)
                // If user has intentionally exited PayPal, we do nothing. Otherwise, fetch the updated PaymentMethod
                if (!shouldCancelAccountAddFlow) {
                    startViewModel.updateAccounts(paymentMethodName = PaymentMethodName.PAYPAL)
                }
            }

            DeepLinks.matchesDeepLink(deepLink, "quarotro://navigate/mop/mobilepay-subscription/accept") -> {
                startViewModel.updateAccounts(paymentMethodName = PaymentMethodName.MOBILE_PAY) // Check accounts for latest update
            }

            DeepLinks.matchesDeepLink(deepLink, "quarotro://app/mop/googlepayRecurring") -> {
                // Each step is null-safe, so if no handler is returned the intent is dropped.
                googlePaySheetService.launchGooglePay(this)?.adyenHolder?.genericActionDelegate?.handleIntent(
                    intent
                )
            }

            DeepLinks.matchesDeepLink(deepLink, "quarotro://navigate/mop/mobilepay-subscription/error") -> {
                PaymentMethodsStartViewModel.showPaymentMethodNotAddedError(startViewModel)
            }

            DeepLinks.matchesDeepLink(deepLink, "quarotro://app/mop/vippsmobilepaysubscription/done") -> startViewModel.fetchVippsMobilePayStatusAndUpdateAccount()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google Pay payment sheet
        if (requestCode == 101) {
            val handler = googlePaySheetService.launchGooglePay(this)

            if (handler != null) {
                // A cancelled sheet is tracked and its callbacks are discarded; any other code is
                // passed to the handler with its data.
                if (resultCode == RESULT_CANCELED) {
                    googlePaySheetService.analytics.analyticsRecorder.track(GooglePayCardSelectionClosedEvent())
                    googlePaySheetService.pendingAction = null
                } else {
                    handler.resultHandler.handleResult(data, resultCode)
                }
            }

            // Cleared in every case so that a later startGooglePayScreen call is not blocked.
            googlePaySheetService.inProgress = false
        }
    }

    override fun onResume() {
        super.onResume()

        // A new collector starts on every resume and replaces the earlier one, so a single
        // event reaches only one collector.
        paymentEventJob?.cancel()
        paymentEventJob = lifecycleScope.launch {
            startViewModel.paymentEventFlow.collect { event ->
                when (event) {
                    // Either outcome closes the screen. Success gives RESULT_OK, so Contract
                    // reports true, and failure gives RESULT_CANCELED, so it reports false.
                    PaymentMethodUpdateResult.PaymentMethodUpdateSuccess -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    PaymentMethodUpdateResult.PaymentMethodUpdateFailure -> {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The launch arguments for Contract.
     */
    data class Input(val billingAccountId: Long, val callingOrigin: String, val isFromRegFlow: Boolean)

    class Contract : ActivityResultContract<Input, Boolean>() {
        /**
         * The id is written as a string, for example 42L becomes "42", and onCreate parses it back
         * with toLongOrNull.
         */
        override fun createIntent(context: Context, input: Input): Intent = Intent(context, PaymentMethodsPageActivity::class.java)
            .putExtra("billingAccountId", input.billingAccountId.toString())
            .putExtra("fromScreen", input.callingOrigin)
            .putExtra(PARAM_REG_FLOW_FROM_FRONT_LOAD_TAG, false.toString())

        /**
         * Any code other than RESULT_OK gives false, including a back press or a missing billing
         * account id.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }

    /**
     * Opens this screen from a payment settings page (declared nowhere; written from its callers,
     * PaymentsChangePaymentMethodScreen and PaymentsAddPaymentMethodScreen): the input is the page's
     * back stack arguments (PaymentSettingsArguments' billing id and calling screen), passed on as
     * [Contract] passes its input; the result is true only when the activity ends with RESULT_OK.
     */
    class ResultContract : ActivityResultContract<Bundle?, Boolean>() {
        /**
         * A null bundle or a missing "from" value throws IllegalArgumentException here. A missing
         * billing id reads as 0, which is sent as "0" and parsed as a valid id.
         */
        override fun createIntent(context: Context, input: Bundle?): Intent = Contract().createIntent(
            context,
            Input(
                requireNotNull(input).getLong(PaymentSettingsArguments.billingId.name),
                requireNotNull(input.getString(PaymentSettingsArguments.from.name)),
                false,
            ),
        )

        /**
         * Matches Contract.parseResult: true only for RESULT_OK.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
    }
}
