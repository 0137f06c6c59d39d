package unnamed

/**
 * Steps chained on a finished call's AsyncState.
 */
object AsyncStateOps {
    /**
     * Runs the action on the content of a successful state; an error state is returned as it is
     * and the action does not run. The state itself is returned either way.
     */
    @Suppress("UNCHECKED_CAST")
    fun <C, E> andThen(state: AsyncState<C, E>, action: (C) -> Unit): AsyncState<C, E> {
        if (state.isSuccess()) {
            action(state.getData() as C)
        }
        return state
    }
}

/**
 * Maps the content of a successful state to the state the transform returns; an error state
 * passes through unchanged.
 */
@Suppress("UNCHECKED_CAST")
inline fun <C, E, R> AsyncState<C, E>.mapSuccess(transform: (C) -> AsyncState<R, E>): AsyncState<R, E> =
    if (isSuccess()) transform(getData() as C) else AsyncState.fromError(getError() as E)

/**
 * Maps the error of a failed state; a successful state keeps its content.
 */
@Suppress("UNCHECKED_CAST")
inline fun <C, E, F> AsyncState<C, E>.mapError(transform: (E) -> F): AsyncState<C, F> =
    if (isSuccess()) AsyncState.fromValue(getData()) else AsyncState.fromError(transform(getError() as E))
