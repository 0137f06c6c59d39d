package unnamed

/**
 * Written from its caller (AccountCreationDelegateImpl): the account creation screen's step and the nav event it
 * carries, none until one is sent; the step in progress shows its title.
 */
data class AccountCreationState(
    val step: Step,
    val navEvent: CorporateNavEvent = CorporateNavEvent.None,
) {
    sealed class Step {
        data class InProgress(val title: UiText) : Step()
    }
}
