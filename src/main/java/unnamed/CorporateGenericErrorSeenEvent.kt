/*
 * Analytics event recording that a generic error was seen on a corporate screen. Its properties
 * report only which screen it was, as a single object property.
 */
package unnamed

class CorporateGenericErrorSeenEvent(val screen: ScreenName, errorKind: ErrorKind) : ConfigSection {
    override val name: String get() = "corporate-generic-error-seen"

    /**
     * Builds a new map on each call. It holds one entry keyed "screen" that wraps the ScreenName
     * object, whose value carries the reported string.
     */
    public override fun properties(): Map<String, AnalyticsParam> {
        val result: MutableMap<String, AnalyticsParam> = mutableMapOf()
        result["screen"] = AnalyticsParam.ObjectProperty("screen", screen)
        return result
    }

    abstract class ErrorKind : AnalyticsValue

    /**
     * Screen identifiers for the event. Each object's value is the exact string sent as the
     * analytics value; for example, TopUp sends "top-up" and AddEmployee sends "add-employee".
     */
    sealed class ScreenName(override val value: String) : AnalyticsValue {

        data object Email : ScreenName("email")

        data object ContactMe : ScreenName("contact-me")

        data object LetsTalkBusiness : ScreenName("lets-talk-business")

        data object ThankYou : ScreenName("thank-you")

        data object AccountDetails : ScreenName("account-details")

        data object OrganizationDetails : ScreenName("organization-details")

        data object SeachCompany : ScreenName("seach-company")

        data object InvoiceDelivery : ScreenName("invoice-delivery")

        data object ProductPackage : ScreenName("product-package")

        data object ReuseB2cPaymentMethod : ScreenName("reuse-b2c-payment-method")

        data object TopUp : ScreenName("top-up")

        data object SubscriptionOverview : ScreenName("subscription-overview")

        data object AddEmployee : ScreenName("add-employee")

    }
}
