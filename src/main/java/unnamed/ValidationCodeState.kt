package unnamed

/**
 * The ongoing park-by-order details page's add-code state (declared nowhere; written from its implementer,
 * ValidationCodeStateImpl): whether a code is being added, and whether the last one was accepted or refused.
 */
interface ValidationCodeState {
    val isLoading: Boolean
    val isSuccess: Boolean
    val isFailure: Boolean
}
