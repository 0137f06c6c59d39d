/*
 * Assembles a Google Pay payment data request as JSON from the order amount, currency, merchant
 * details and enabled card networks. The tokenization gateway is picked first from the market
 * merchant id, and that choice is reported to analytics once during construction. The transaction,
 * merchant and payment-method JSON parts are then built and cached. toRequestJson joins those
 * cached parts under API version 2.0.
 */
package unnamed

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class GooglePayRequest(
    orderAmount: Double?,
    currencyCode: String?,
    marketMerchantId: String?,
    merchantName: String?,
    marketCountryCode: MarketCountryCode?,
    enabledCards: List<String>?,
    analyticsRecorder: DelegatingTracker,
) {
    /**
     * A null or empty market merchant id selects the Mitavik gateway with only PAN_ONLY. Any other
     * id selects Cybersource, with that id as gatewayMerchantId and both CRYPTOGRAM_3DS and
     * PAN_ONLY allowed.
     */
    private val tokenizationGateway: TokenizationGateway =
        if (marketMerchantId.isNullOrEmpty())
            TokenizationGateway.MitavikGateway(
                "mitavik", "mitavik-google",
                listOf("PAN_ONLY"), GatewayPaymentOptions.GatewayOption.Mitavik
            )
        else
            TokenizationGateway.CybersourceGateway(
                gatewayName = "cybersource",
                gatewayMerchantId = marketMerchantId,
                allowedAuthMethods = listOf("CRYPTOGRAM_3DS", "PAN_ONLY"),
                gateway = GatewayPaymentOptions.GatewayOption.Cybersource,
            )

    /**
     * Runs after tokenizationGateway is set and before the JSON parts below, because Kotlin runs
     * initializers and init blocks in declaration order.
     */
    init {
        analyticsRecorder.track(GatewayPaymentOptions(tokenizationGateway.gateway))
    }

    private val transactionInfo = createTransactionInfo(orderAmount, currencyCode)
    private val merchantInfo = createMerchantInfo(merchantName)
    /**
     * Declared after tokenizationGateway because createAllowedPaymentMethods reads its auth
     * methods, gateway name and merchant id. Moving it above would read a field that is not yet
     * set.
     */
    internal val allowedPaymentMethods = createAllowedPaymentMethods(enabledCards)

    /**
     * Builds the json request object needed for google pay.
     */
    fun toRequestJson() =
        JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", allowedPaymentMethods)
            .put("transactionInfo", transactionInfo)
            .put("merchantInfo", merchantInfo)

    /**
     * The amount is formatted with Locale.US and two decimals, so 12.5 becomes "12.50" with a dot
     * whatever the device locale. The country code is always US, and the currency code is
     * uppercased, e.g. "usd" becomes "USD".
     */
    private fun createTransactionInfo(orderAmount: Double?, currencyCode: String?): JSONObject {
        return JSONObject()
            .put("totalPrice", String.format(Locale.US, "%.2f", orderAmount))
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", "US")
            .put("currencyCode", currencyCode?.uppercase(Locale.ROOT))
    }

    private fun createMerchantInfo(merchantName: String?) =
        JSONObject()
            .put("merchantName", merchantName)

    /**
     * Builds a one-entry array holding a CARD method. A null or empty enabledCards list falls back
     * to AMEX, DISCOVER, MASTERCARD and VISA, and a minimal billing address is always required.
     */
    private fun createAllowedPaymentMethods(
        enabledCards: List<String>?,
    ) = JSONArray().put(
        JSONObject()
            .put("type", "CARD")
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", JSONArray(tokenizationGateway.allowedAuthMethods))
                    .put(
                        "allowedCardNetworks",
                        JSONArray(
                            enabledCards?.takeUnless { it.isEmpty() }
                                ?: listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA"),
                        ),
                    )
                    .put("billingAddressRequired", true)
                    .put("billingAddressParameters", JSONObject().put("format", "MIN")),
            )
            .put(
                "tokenizationSpecification",
                JSONObject()
                    .put("type", "PAYMENT_GATEWAY")
                    .put(
                        "parameters",
                        JSONObject()
                            .put("gateway", tokenizationGateway.gatewayName)
                            .put("gatewayMerchantId", tokenizationGateway.gatewayMerchantId),
                    ),
            ),
    )

    private sealed class TokenizationGateway(
        val gatewayName: String,
        val gatewayMerchantId: String,
        val allowedAuthMethods: List<String>,
        val gateway: GatewayPaymentOptions.GatewayOption,
    ) {
        class CybersourceGateway(
            gatewayName: String,
            gatewayMerchantId: String,
            allowedAuthMethods: List<String>,
            gateway: GatewayPaymentOptions.GatewayOption,
        ) : TokenizationGateway(gatewayName, gatewayMerchantId, allowedAuthMethods, gateway)

        class MitavikGateway(
            gatewayName: String,
            gatewayMerchantId: String,
            allowedAuthMethods: List<String>,
            gateway: GatewayPaymentOptions.GatewayOption,
        ) : TokenizationGateway(gatewayName, gatewayMerchantId, allowedAuthMethods, gateway)
    }

    data class MarketCountryCode(val countryCode: String?)
}
