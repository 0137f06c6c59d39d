package unnamed

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

/**
 * Holds the common parameters that all [Component] require.
 *
 * @param [shopperLocale] The locale that should be used when presenting the UI of the component. e.g. en-US or de-CH.
 * @param [environment] The [Environment] to be used by the component.
 * @param [clientKey] The client key corresponding to the [com.adyen.checkout.core.Environment].
 * @param [analyticsParams] Holds parameters that are required to send analytics.
 * @param [amount] Payment amount.
 */
class CommonComponentParams(
    @JvmField val shopperLocale: Locale,
    @JvmField val environment: Environment,
    @JvmField val clientKey: String,
    @JvmField val analyticsParams: CheckoutLocaleResolver,
    @JvmField val amount: Amount?,
) {
    /**
     * Every constructor field is compared; the constant drop-in flag is the same for all
     * instances, so it is left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonComponentParams) return false

        if (shopperLocale != other.shopperLocale) return false
        if (environment != other.environment) return false
        if (clientKey != other.clientKey) return false
        if (analyticsParams != other.analyticsParams) return false
        if (amount != other.amount) return false

        return true
    }

    /**
     * The constant false term changes the hash value but not equality. Keep it in place so hashes
     * stay the same as before. A null amount hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = shopperLocale.hashCode()
        result = 31 * result + environment.hashCode()
        result = 31 * result + clientKey.hashCode()
        result = 31 * result + analyticsParams.hashCode()
        // isCreatedByDropIn is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    /**
     * The string reports isCreatedByDropIn as a fixed false, next to the real fields.
     */
    override fun toString(): String {
        return "CommonComponentParams(shopperLocale=$shopperLocale, " +
            "environment=$environment, " +
            "clientKey=$clientKey, " +
            "analyticsParams=$analyticsParams, " +
            "isCreatedByDropIn=false, " +
            "amount=$amount)"
    }
}
