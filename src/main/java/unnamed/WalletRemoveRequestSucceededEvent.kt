package unnamed


/**
 * The wallet was removed. (Its companion's composable lambda, an R8 merge with no caller, stands in
 * src/outside/java/unnamed/WalletRemoveRequestSucceededEvent.2.kt.)
 */
class WalletRemoveRequestSucceededEvent() : ConfigSection {
    /**
     * The index argument is ignored; this constructor builds the same event as the no-argument
     * one.
     */
    constructor(index: Int) : this()

    override val name: String
        get() = "wallet-remove-request-succeeded"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
