package unnamed

/**
 * Contains a request to join an account while keeping track of whether the data is loaded or not
 */
data class CorporateExistingAccountFirstStepScreenState(
    val isLoading: Boolean = true,
    val joinAccountRequest: JoinAccountRequest? = null,
    val event: SingleEvent<ExistingAccountEvent> = SingleEvent(ExistingAccountEvent.NoOpEvent),
) {
    /**
     * A request to join an account, with its title, message and deeplink
     */
    data class JoinAccountRequest(val title: String, val message: String, val deeplink: String)
}
