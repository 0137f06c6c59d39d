/*
 * Immutable implementation of ValidationCodeState with three separate flags. Nothing here stops
 * more than one of them from being true.
 */
package unnamed

data class ValidationCodeStateImpl(
    override val isLoading: Boolean,
    override val isSuccess: Boolean,
    override val isFailure: Boolean,
) : ValidationCodeState
