package unnamed

// The companion's composable lambda (over AccountScreenContent, declared nowhere) stands in
// src/outside/java/unnamed/AccountAddPrivateTappedEvent.2.kt.
/**
 * Analytics event with no properties; always ready and shutdown has no effect.
 */
class AccountAddPrivateTappedEvent() : ConfigSection, ShutdownAware {
    // The argument is ignored.
    constructor(variant: Int) : this()

    override val name: String
        get() = "account-screen-add-private-account-tapped"

    override fun isReady(): Boolean = true

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override fun shutdown() {}
}
