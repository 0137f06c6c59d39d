package unnamed

/**
 * The remove wallet sheet's remove button was tapped (its name as NoteEvent's wallet variant, pending, has it).
 * Analytics event with no properties.
 */
class WalletRemoveTappedEvent : ConfigSection {
    override val name: String
        get() = "wallet-remove-screen-remove-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
