package unnamed

class CorporateAccountEditScreenSeenEvent(private val from: String) : AnalyticsEvent2 {
    override val name: String = "corporate-account-edit-screen-seen"
    /**
     * Built on every read; linkedMapOf keeps insertion order of properties.
     */
    override val properties: Map<String, EventProperty>
        get() = linkedMapOf(
            "from" to EventProperty.StringValue("from", from)
        )
}
