/*
 * Describes the app-migration-evaluated analytics event. Its only property is the success flag,
 * stored as a Boolean parameter under the key success.
 */
package unnamed

class AppMigrationEvaluatedEvent(
    val success: Boolean
) : ConfigSection {
    override val name: String
        get() = "app-migration-evaluated"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["success"] = AnalyticsParam.AnalyticsBooleanProperty("success", success)
        return map
    }
}
