package unnamed

/**
 * Sent when the add/edit email screen's update succeeded, i.e. the input was accepted as an email.
 */
class EmailSubmittedEvent : ConfigSection {

    /**
     * This event sends no extra attributes.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "email-submitted"
}
