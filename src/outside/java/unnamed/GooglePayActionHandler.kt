/*
 * Turns a pending Google Pay request into a launcher whose callback routes results back to that
 * request. launchIfRequired returns null when nothing is pending. Otherwise the callback passes on
 * a valid token, a 3DS redirect result or an error, and records analytics along the way. toAction
 * rebuilds an SDK Action from a redirect action's fields via JSON.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.action.Action
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayRedirectAction
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayResultCode
import org.json.JSONObject

class GooglePayActionHandler(
    val paymentsTracking: PaymentAnalyticsReporter,
) {
    var pendingAction: GooglePayCallbacks? = null
    var inProgress = false

    fun launchIfRequired(activity: ComponentActivity): GooglePayLauncher? {
        // The callback captures this local copy, so later changes to the field do not redirect a
        // launcher that is already built.
        val pendingAction = this.pendingAction ?: return null
        val configuration = pendingAction.configuration
        val googlePayLauncher = GooglePayLauncher.factory.create(
            activity = activity,
            paymentMethod = configuration.paymentMethod,
            checkoutConfiguration = configuration.checkoutConfiguration,
            callback = object : PaymentActionCallback<GooglePayComponentState> {
                override fun onSubmit(state: GooglePayComponentState) {
                    // An invalid state or a missing payment method leaves the request untouched,
                    // and a missing card network is tracked as an empty string.
                    if (state.isValid) {
                        state.componentData.paymentMethod?.let {
                            paymentsTracking.analyticsRecorder.track(GooglePayCardNetworkEvent(it.googlePayCardNetwork ?: ""))
                            pendingAction.onGooglePayTokenResult(it.googlePayToken)
                        }
                    }
                }

                override fun onActionData(actionComponentData: ActionComponentData) {
                    // The request receives redirectResult, or null when there are no details or no
                    // such key. The field is cleared afterwards so that the next launchIfRequired
                    // returns null, whereas onError leaves it set.
                    actionComponentData.details
                        ?.optString("redirectResult", null)
                        .apply {
                            pendingAction.on3dsAuthenticationResult(this)
                        }

                    this@GooglePayActionHandler.pendingAction = null
                }

                override fun onError(componentError: PaymentComponentError) {
                    paymentsTracking.recordGooglePayResult(GooglePayResultCode.ERROR.getResultCode(), componentError.exception.message ?: "")

                    pendingAction.onError()
                }

                override fun onCancel() {
                    throw NullPointerException()
                }

                override fun onDetailsChanged(state: GooglePayComponentState) {
                }
            },
        )

        return googlePayLauncher
    }

    companion object {
        @JvmStatic
        fun GooglePayRedirectAction.toAction(): Action {
            // putOpt skips null values, so only the fields that are present reach the
            // deserializer.
            val json = JSONObject().apply {
                putOpt("type", type)
                putOpt("paymentData", paymentData)
                putOpt("paymentMethodType", paymentMethodType)
                putOpt("method", method)
                putOpt("url", url)
            }
            return Action.SERIALIZER.deserialize(json)
        }
    }
}
