/*
 * Records a failed region fetch for one country as a named config section. Its properties map
 * holds the country string and one of two sealed failure types, each carrying its own string
 * value.
 */
package unnamed

class SelectRegionFetchFailure(
    @JvmField val country: String,
    @JvmField val failureType: FailureType,
) : ConfigSection {
    override val name = "select-region-fetch-regions-failed"
    /**
     * LinkedHashMap keeps insertion order, so iterating the properties always yields country
     * before failure-type.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put(
            "country",
            AnalyticsParam.StringProperty("country", country)
        )
        put(
            "failure-type",
            AnalyticsParam.ObjectProperty("failure-type", failureType)
        )
    }

    sealed class FailureType(override val value: String): AnalyticsValue {

        data object ApiError: FailureType("api-error")

        data object EmptyList: FailureType("empty-list")

    }

}
