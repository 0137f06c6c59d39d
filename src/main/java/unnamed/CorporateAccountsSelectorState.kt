package unnamed

/**
 * The accounts selector's screen state (written from its view model, screen and destination): the page title, the
 * business accounts listed and the pending event. EMPTY is the state before the accounts arrive.
 */
data class CorporateAccountsSelectorState(
    val title: String,
    val accounts: List<CorporateAccount>,
    @JvmField val event: SingleEvent<SubscriptionPromptAction>,
) {
    companion object {
        val EMPTY = CorporateAccountsSelectorState("", emptyList(), SingleEvent(SubscriptionPromptAction.None))
    }
}
