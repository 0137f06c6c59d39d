package unnamed

/**
 * Written from its caller (AccountCreationDelegateImpl) and its screen (CorporateAccountCreationScreen, which shows the
 * step's illustration, title and description, and vibrates on entering the confirm step): the account creation
 * screen's step and the nav event it carries, none until one is sent; the step in progress shows its title.
 */
data class AccountCreationState(
    val step: Step,
    val navEvent: CorporateNavEvent = CorporateNavEvent.None,
) {
    sealed class Step {
        abstract val title: UiText

        open val description: UiText get() = UiText.EmptyText

        // (No illustration of the account creation is in the resources: a placeholder shape, drawable/rally_spectator_progress.)
        fun illustration(): Int = R.drawable.rally_spectator_progress

        data class InProgress(override val title: UiText) : Step()

        /** The account created (the first commit's delegate never reaches it: it sends no create request). */
        data class Confirm(override val title: UiText, override val description: UiText) : Step()
    }
}
