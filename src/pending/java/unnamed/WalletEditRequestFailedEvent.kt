package unnamed

/**
 * Analytics event with no properties.
 */
class WalletEditRequestFailedEvent : ConfigSection {
    override val name: String
        get() = "wallet-edit-request-failed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        @JvmStatic
        fun createFailedState(): HttpAuthHeaderCache<Unit?> {
            // Builds a state whose data is set to null, marking the failed case.
            val state = HttpAuthHeaderCache<Unit?>(true)
            state.setData(null)
            return state
        }
    }
}
