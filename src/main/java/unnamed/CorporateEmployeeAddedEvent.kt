package unnamed

/**
 * Event to track that a corporate employee was added.
 */
class CorporateEmployeeAddedEvent(
    val source: String?
) : ConfigSection {

    override val name: String
        get() = "corporate-employee-added"

    override fun properties(): Map<String, AnalyticsParam> {
        val map: MutableMap<String, AnalyticsParam> = mutableMapOf()

        // The parameter is left out entirely when there is no source.
        if (source != null) {
            AnalyticsHelper.putEntry("from", source, map, "from")
        }

        return map
    }

}
