/*
 * Builds the analytics event sent when the payment-method screen is seen. The name is fixed, and
 * properties() collects the flow, the wallet availability flags and an optional payment method
 * into an ordered map. FlowVariant supplies the string used for the from property.
 */
package unnamed

public class PaymentMethodScreenSeenEvent(
  private val flow: FlowVariant,
  private val googlePayWalletAvailable: Boolean?,
  private val paymentMethod: String?,
) : ConfigSection {

  override val name: String
    get() = "payment-method-screen-seen"

  override fun properties(): Map<String, AnalyticsParam> {
    // LinkedHashMap keeps insertion order, so the properties come out as from, the two wallet
    // flags, then payment-method.
    val map = LinkedHashMap<String, AnalyticsParam>()
    map.put("from", AnalyticsParam.ObjectProperty("from", flow))
    // The Apple Pay flag is always false here, while the Google Pay flag passes through as given,
    // null included.
    map.put("apple-pay-wallet-available-for-set-up", AnalyticsParam.AnalyticsBooleanProperty("apple-pay-wallet-available-for-set-up", false))
    map.put(
      "google-pay-wallet-available-for-set-up",
      AnalyticsParam.AnalyticsBooleanProperty("google-pay-wallet-available-for-set-up", googlePayWalletAvailable),
    )
    // When paymentMethod is null, no payment-method key is added at all.
    if (paymentMethod != null) {
      AnalyticsHelper.putEntry("payment-method", paymentMethod, map, "payment-method")
    }
    return map
  }

  public sealed class FlowVariant(override val value: String) : AnalyticsValue {

    public data object ParkingConfirmation : FlowVariant("parking-confirmation")
    public data object OldFlow : FlowVariant("old-flow")

    public data object B2cRegistration : FlowVariant("b2c-registration")

    public data object B2cPaymentSettings : FlowVariant("b2c-payment-settings")

    public data object B2cSubscriptions : FlowVariant("b2c-subscriptions")

    public data object B2bRegistration : FlowVariant("b2b-registration")

    public data object B2bPaymentSettings : FlowVariant("b2b-payment-settings")

    public data object B2bAccount : FlowVariant("b2b-account")

    public data object AccountSelector : FlowVariant("account-selector")

  }
}
