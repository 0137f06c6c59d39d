/*
 * Builds the analytics event for seeing the business payment settings screen: a fixed event name
 * plus a parameter map made by properties. The banner type and the source are optional and are
 * left out of the map when null, while admin is always sent.
 */
package unnamed

class BusinessPaymentSettingsSeenEvent(
    private val bannerType: BannerType?,
    private val admin: Boolean,
    private val from: String?,
) : ConfigSection {

    override val name: String get() {
        return "business-payment-settings-screen-seen"
    }

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so the keys come out as banner-type, admin, from.
        val map = LinkedHashMap<String, AnalyticsParam>()
        val value = bannerType
        if (value != null) {
            map["banner-type"] = AnalyticsParam.ObjectProperty("banner-type", value)
        }
        map["admin"] = AnalyticsParam.AnalyticsBooleanProperty("admin", admin)
        val value2 = from
        if (value2 != null) {
            map["from"] = AnalyticsParam.StringProperty("from", value2)
        }
        return map
    }

    abstract class BannerType(override val value: String) : AnalyticsValue {

        data object CardAboutToExpire : BannerType("card-about-to-expire")

        data object ExpiredCard : BannerType("expired-card")

        data object MissingPaymentMethod : BannerType("missing-payment-method")

        data object SuspendedAccount : BannerType("suspended-account")
    }
}
