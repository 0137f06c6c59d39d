/*
 * Builds a named analytics section for a submitted churn survey. Its properties always hold the
 * three boolean reasons, each under its own key. The free-text reason is added through
 * AnalyticsHelper only when it is non-null.
 */
package unnamed

class SubscriptionChurnSurvey(
    private val otherReason: String?,
    private val priceTooHigh: Boolean,
    private val missingKeyFeatures: Boolean,
    private val technicalIssues: Boolean,
) : ConfigSection {

    override val name: String
        get() = "subscription-churn-survey-submitted"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so properties come out in the order they are added
        // below.
        val config = LinkedHashMap<String, AnalyticsParam>()
        config["subscription-churn-survey-price-too-high"] =
            AnalyticsParam.AnalyticsBooleanProperty("subscription-churn-survey-price-too-high", priceTooHigh)
        config["subscription-churn-survey-missing-key-features"] =
            AnalyticsParam.AnalyticsBooleanProperty("subscription-churn-survey-missing-key-features", missingKeyFeatures)
        config["subscription-churn-survey-technical-issues"] =
            AnalyticsParam.AnalyticsBooleanProperty("subscription-churn-survey-technical-issues", technicalIssues)

        // A null otherReason leaves its key out of the map instead of storing an empty value.
        otherReason?.let {
            AnalyticsHelper.putEntry(
                "subscription-churn-survey-other-reason",
                it,
                config,
                "subscription-churn-survey-other-reason"
            )
        }

        return config
    }
}
