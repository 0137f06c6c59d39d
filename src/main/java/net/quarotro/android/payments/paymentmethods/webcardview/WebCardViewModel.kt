/*
 * Drives the card entry web view. fetchCreditCardUrl loads web data through the SuspendLoader and
 * publishes it as a MainView state. The web view client built by the factory calls back into the
 * overrides here as pages start, finish or fail. A page start at an accept or payment device URL
 * triggers the backend update: success runs onSuccess and then reports, and failure shows ERROR.
 * An error URL shows RELOAD with a banner and refetches the form a limited number of times.
 * fetchCreditCardUrl must run first, because the callbacks cast the state to MainView and call
 * onSuccess.
 */
package net.quarotro.android.payments.paymentmethods.webcardview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import unnamed.CardWebChromeClient
import unnamed.CardWebViewClient
import unnamed.PaymentAnalyticsReporter
import unnamed.PlaybackCallbacks
import unnamed.SuspendLoader
import unnamed.WebData

class WebCardViewModel(
    webChromeClient: CardWebChromeClient,
    webViewClientFactory: CardWebViewClient.Factory,
    private val paymentsTracking: PaymentAnalyticsReporter,
    private val webDataRetriever: SuspendLoader,
    private val backendInteractor: BackendInteractor,
    val webCardViewTracking: PlaybackCallbacks,
) : ViewModel(), CardWebViewClient.Callbacks {

    /**
     * Keeps the last loaded data when a later load returns null. Its presence is required for an
     * automatic retry.
     */
    var creditCardData: WebData? = null
    /**
     * Nothing in this class assigns this, so it stays null unless a caller sets it before success.
     */
    var returnUrl: String? = null
    /**
     * Set by fetchCreditCardUrl. A successful backend update before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSuccess: suspend () -> Unit

    private val mutableUiState = MutableStateFlow<WebViewState>(WebViewState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Each error URL increments this before the check against 3, so retries happen at counts 2 and
     * 3. That gives at most two automatic refetches, and the count is never reset.
     */
    private var retryCount = 1

    internal val chromeClient = webChromeClient

    /**
     * Passes this view model as the Callbacks, so page events come back to the overrides below.
     */
    internal val webViewClient = webViewClientFactory.create(this)

    fun getWebViewClient() = webViewClient
    fun getChromeClient() = chromeClient

    fun fetchCreditCardUrl(onSuccess: suspend () -> Unit, withInfoBanner: Boolean) {
        this.onSuccess = onSuccess
        viewModelScope.launch {
            val data = webDataRetriever.load()
            if (data != null) {
                creditCardData = data
                // With no URL, publishes MainView without setting a status or banner.
                if (data.url.isNullOrEmpty()) {
                    mutableUiState.update {
                        WebViewState.MainView(data = creditCardData)
                    }
                } else {
                    mutableUiState.update {
                        WebViewState.MainView(
                            webViewStatus = WebViewStatus.IDLE,
                            infoBanner = if (withInfoBanner) InfoBanner.CardRegistrationErrorInfo else null,
                            data = data
                        )
                    }
                }
            } else {
                // On a failed load, creditCardData is left as it was, so the state shows the
                // previous data, or null on the first load.
                mutableUiState.update {
                    WebViewState.MainView(data = creditCardData)
                }
            }
        }
    }

    override fun onWebViewPageStarted(
        url: String,
        uniqueId: String
    ) {
        // Requires MainView. While still Loading, this cast throws ClassCastException.
        mutableUiState.update {
            (it as WebViewState.MainView).copy(webViewStatus = WebViewStatus.LOADING)
        }

        when {
            // && binds tighter than ||, so this matches any URL containing /accept, or one
            // containing both /billingaccounts and /paymentdevice. For example,
            // .../billingaccounts/5/paymentdevice matches, but .../paymentdevice alone does not.
            url.contains("/accept") || url.contains("/billingaccounts") && url.contains(
                "/paymentdevice"
            ) -> {
                viewModelScope.launch {
                    webCardViewTracking.onReset()
                    // On success, the report starts only after onSuccess returns, since both run
                    // in order in one coroutine.
                    when (backendInteractor.updateBackendWithPaymentMethod()) {
                        is BackendInteractor.Result2.Success -> viewModelScope.launch {
                            onSuccess()
                            backendInteractor.reportPaymentResult(returnUrl)
                        }

                        is BackendInteractor.Result2.Error -> mutableUiState.update {
                            (it as WebViewState.MainView)
                                .copy(webViewStatus = WebViewStatus.ERROR)
                        }
                    }
                }
            }

            // Checked only if the first branch didn't match. Any other URL just stays LOADING.
            url.contains("/error") -> {
                webCardViewTracking.onStarted()

                val selectedPaymentMethod = creditCardData?.paymentMethodName ?: ""
                paymentsTracking.recordPaymentMethodSelection(
                    from = "Unknown",
                    selectedPaymentMethod = selectedPaymentMethod
                )

                mutableUiState.update {
                    (it as WebViewState.MainView).copy(
                        webViewStatus = WebViewStatus.RELOAD,
                        infoBanner = InfoBanner.CardRegistrationErrorInfo
                    )
                }

                retryCount++

                // Reload the card form only a limited number of times
                creditCardData?.takeIf { retryCount <= 3 }?.let {
                    // Passing true makes a reloaded form show the registration error banner with
                    // status IDLE.
                    fetchCreditCardUrl(onSuccess, true)
                }
            }
        }
    }

    /**
     * Leaves Loading untouched, so calling this before data arrives changes nothing.
     */
    fun resetToIdle() {
        mutableUiState.update {
            when (it) {
                is WebViewState.MainView -> it.copy(
                    webViewStatus = WebViewStatus.IDLE,
                    infoBanner = null
                )

                WebViewState.Loading -> it
            }
        }
    }

    /**
     * Tracks the failure the same way as the error URL path, but sets ERROR and does not retry.
     */
    override fun onError() {
        webCardViewTracking.onStarted()

        val selectedPaymentMethod = creditCardData?.paymentMethodName ?: ""
        paymentsTracking.recordPaymentMethodSelection(
            from = "Unknown",
            selectedPaymentMethod = selectedPaymentMethod
        )

        mutableUiState.update {
            (it as WebViewState.MainView).copy(
                webViewStatus = WebViewStatus.ERROR,
                infoBanner = InfoBanner.CardRegistrationErrorInfo
            )
        }
    }

    /**
     * Like the other callbacks, this needs the state to already be MainView.
     */
    override fun onPageFinished(url: String) {
        mutableUiState.update {
            (it as WebViewState.MainView).copy(webViewStatus = WebViewStatus.READY)
        }
    }

    fun interface Factory {
        fun create(
            webDataRetriever: SuspendLoader,
            backendInteractor: BackendInteractor,
            webCardViewTracking: PlaybackCallbacks
        ): WebCardViewModel
    }
}
