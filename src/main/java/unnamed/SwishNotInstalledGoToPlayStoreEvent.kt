/*
 * Analytics event with a fixed name and no properties; the Int constructor ignores its argument.
 */
package unnamed

class SwishNotInstalledGoToPlayStoreEvent() : ConfigSection {
    override val name: String
        get() = "parking-swish-not-installed-popup-button-goto-playstore-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    constructor(i: Int) : this()
}
