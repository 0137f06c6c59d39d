/*
 * Describes an analytics event for a scrolled notification settings slider, with a fixed event
 * name and a property map built from its four fields.
 */
package unnamed

class NotificationSliderScrolledEvent(
    val notificationId: String,
    val notificationSettingValue: Long,
    val notificationSettingId: String,
    val customerType: CustomerType,
) : ConfigSection {

    override val name: String
        get() = "notifications-settings-slider-scrolled"

    override fun properties(): Map<String, AnalyticsParam>
        {
            // Each key repeats the name stored inside its param, and the customer type goes in as
            // an object property carrying the value string of Corporate or Private.
            return mutableMapOf<String, AnalyticsParam>().apply {
                this["notification-id"] = AnalyticsParam.StringProperty("notification-id", notificationId)
                this["notification-setting-value"] = AnalyticsParam.LongProperty("notification-setting-value", notificationSettingValue)
                this["notification-setting-id"] = AnalyticsParam.StringProperty("notification-setting-id", notificationSettingId)
                this["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
            }
        }

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Corporate : CustomerType("corporate")
        data object Private : CustomerType("private")
    }
}
