/*
 * Turns a wallet payment task result into one of three callbacks. On success, the payment data
 * JSON is parsed into a GooglePayResult. A cancellation calls onCancelled, and every other status
 * reports an error text. The handler is itself a function of the result, so it can be passed
 * directly wherever such a result callback is expected.
 */
package unnamed

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import org.json.JSONObject
import java.util.Locale

// (The payment result is the wallet's ApiTaskResult over the payment data (its result);
// GooglePayResult's fields are cardType, googlePayToken, zipCode, cardHolderName and country.)
class PaymentResultHandler(
    private val onCancelled: () -> Unit,
    private val onError: (String?) -> Unit,
    private val onPaymentData: (result: GooglePayResult) -> Unit
) : (ApiTaskResult<PaymentData>) -> Unit {
    override fun invoke(result: ApiTaskResult<PaymentData>) {
        val resultCode = result.status.statusCode

        // Each branch calls at most one callback, but a missing required key makes getJSONObject
        // or getString throw a JSONException instead of reaching onError.
        when (resultCode) {
            CommonStatusCodes.SUCCESS -> {
                val paymentData = result.result
                if (paymentData != null) {
                    // This is the raw result JSON string.
                    val rawPaymentData = paymentData.toJson()

                    // Card details and the token sit under paymentMethodData, with the billing
                    // address nested one level deeper in info.
                    val paymentMethodData = JSONObject(rawPaymentData).getJSONObject("paymentMethodData")

                    val cardInfo = paymentMethodData.getJSONObject("info")

                    val billingAddress = cardInfo.getJSONObject("billingAddress")

                    val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
                    val token = tokenizationData.getString("token")

                    // Locale.US keeps the lowercased network independent of the device locale, so
                    // VISA becomes visa. postalCode is required, while name and countryCode use
                    // optString and become empty strings when absent.
                    onPaymentData(
                        GooglePayResult(
                            cardType = cardInfo.getString("cardNetwork").lowercase(Locale.US),
                            googlePayToken = token,
                            zipCode = billingAddress.getString("postalCode"),
                            cardHolderName = billingAddress.optString("name"),
                            country = billingAddress.optString("countryCode")
                        )
                    )
                } else {
                    onError("Success without result shouldn't happen")
                }
            }

            CommonStatusCodes.DEVELOPER_ERROR -> {
                // Developer errors forward the status message, which may be null.
                onError(result.status.statusMessage)
            }

            CommonStatusCodes.CANCELED -> {
                onCancelled()
            }

            else -> {
                // Any other code forwards the whole status as text.
                onError(result.status.toString())
            }
        }
    }
}
