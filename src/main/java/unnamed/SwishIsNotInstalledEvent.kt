package unnamed

/**
 * Sent when the "Swish is not installed" sheet shows; it carries no properties.
 */
class SwishIsNotInstalledEvent() : ConfigSection {
    override val name: String
        get() = "parking-swish-not-installed-popup-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    /**
     * The Int argument is ignored.
     */
    constructor(i: Int) : this()
}
