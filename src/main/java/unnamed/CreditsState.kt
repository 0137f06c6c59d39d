package unnamed

/**
 * The state of the attempt to fetch the user's parking credits.
 */
sealed interface CreditsState {
    /** Fetch under way. */
    data object Loading : CreditsState

    /** No parking user, so nothing was fetched. */
    data object NoUser : CreditsState

    /** The fetch failed, whatever the cause. */
    data object Unavailable : CreditsState

    data class Available(val amount: Double, val currency: String) : CreditsState
}
