package unnamed

class TermsAndConditionsScreenSeenEvent() : ConfigSection {

    /**
     * Both constructors give the same event; the Int is ignored.
     */
    constructor(ignored: Int) : this()

    override fun properties(): Map<String, AnalyticsParam>
        = emptyMap()

    override val name: String
        get() = "terms-and-conditions-screen-seen"
}
