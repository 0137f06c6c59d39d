package unnamed

import android.app.Activity
import android.content.Intent
import com.adyen.checkout.action.core.internal.ui.DefaultGenericActionDelegate
import com.adyen.checkout.action.core.internal.ui.GenericActionDelegate
import com.adyen.checkout.components.core.action.Action
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayRedirectAction
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayResultCode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Opens the Google Pay sheet of the payment methods page and runs the 3DS step the backend asks
 * for. [pendingAction] holds the callbacks of the current request; [inProgress] is true while the
 * sheet is open.
 */
class GooglePayNavigationService(
    val analytics: PaymentAnalyticsReporter,
) {
    var inProgress: Boolean = false

    var pendingAction: GooglePayCallbacks? = null

    /**
     * The handler of the pending request, or null when no request is pending.
     */
    fun launchGooglePay(activity: Activity): Handler? = pendingAction?.let { Handler(it, this) }

    class Handler(callbacks: GooglePayCallbacks, service: GooglePayNavigationService) {
        val resultHandler = ResultHandler(callbacks, service.analytics)
        val adyenHolder = ActionHolder(callbacks, service)
    }

    /**
     * Shows the Google Pay sheet and passes the token it returns, or the failure, to the callbacks.
     */
    class ResultHandler(private val callbacks: GooglePayCallbacks, private val analytics: PaymentAnalyticsReporter) {
        fun attach(activity: Activity) {
            val data = callbacks.googlePayConfigurationData
            val configuration = data.configuration
            val client = Wallet.getPaymentsClient(
                activity,
                Wallet.WalletOptions.Builder().setEnvironment(configuration.googlePayEnvironment).build(),
            )
            val cardParameters = JSONObject()
                .put("allowedAuthMethods", JSONArray(configuration.allowedAuthMethods ?: emptyList<String>()))
                .put("allowedCardNetworks", JSONArray(configuration.allowedCardNetworks ?: emptyList<String>()))
            val tokenization = JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject()
                    .put("gateway", "adyen")
                    .put("gatewayMerchantId", data.paymentMethod.configuration?.gatewayMerchantId))
            val request = JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("merchantInfo", JSONObject()
                    .put("merchantId", configuration.merchantInfo?.merchantId)
                    .put("merchantName", configuration.merchantInfo?.merchantName))
                .put("allowedPaymentMethods", JSONArray().put(JSONObject()
                    .put("type", "CARD")
                    .put("parameters", cardParameters)
                    .put("tokenizationSpecification", tokenization)))
                .put("transactionInfo", JSONObject()
                    .put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
                    .put("currencyCode", configuration.amount?.currency))
            // The sheet answers through the activity's onActivityResult with request code 101.
            AutoResolveHelper.resolveTask(
                client.loadPaymentData(PaymentDataRequest.fromJson(request.toString())),
                activity,
                101,
            )
        }

        fun handleResult(data: Intent?, resultCode: Int) {
            val paymentData = data?.takeIf { resultCode == Activity.RESULT_OK }?.let { PaymentData.getFromIntent(it) }
            if (paymentData == null) {
                // The sheet's failure is recorded as an error result (unnamed/GooglePayActionHandler's onError), its message or "".
                analytics.recordGooglePayResult(GooglePayResultCode.ERROR.getResultCode(), data?.let { AutoResolveHelper.getStatusFromIntent(it)?.statusMessage } ?: "")
                callbacks.onError()
                return
            }
            val token = JSONObject(paymentData.toJson())
                .getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token")
            callbacks.onGooglePayTokenResult(token)
        }
    }

    /**
     * Runs the backend's redirect step and passes its redirect result, or the failure, to the
     * callbacks.
     */
    class ActionHolder(callbacks: GooglePayCallbacks, service: GooglePayNavigationService) {
        val genericActionDelegate: GenericActionDelegate = DefaultGenericActionDelegate(
            // The 3DS result clears the pending request (unnamed/GooglePayActionHandler's onActionData).
            onDetails = { callbacks.on3dsAuthenticationResult(it.details?.optString("redirectResult").orEmpty()); service.pendingAction = null },
            onError = { callbacks.onError() },
        )
    }

    companion object {
        /**
         * The backend's redirect action as a checkout action; throws JSONException when it cannot
         * be read.
         */
        @JvmStatic
        fun toAdyenAction(action: GooglePayRedirectAction): Action = Action.SERIALIZER.deserialize(
            JSONObject()
                .putOpt("type", action.type)
                .putOpt("paymentData", action.paymentData)
                .putOpt("paymentMethodType", action.paymentMethodType)
                .putOpt("method", action.method)
                .putOpt("url", action.url),
        )
    }
}
