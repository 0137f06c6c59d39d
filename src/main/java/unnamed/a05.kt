package unnamed

class CorporateAccountEditScreenSeenEvent(private val from: String) : AnalyticsEvent2 {
    override val name: String = "corporate-account-edit-screen-seen"
    /**
     * Built on every read; linkedMapOf keeps insertion order of properties.
     */
    override val properties: Map<String, AnalyticsParam>
        get() = linkedMapOf(
            "from" to AnalyticsParam.StringProperty("from", from)
        )
}
