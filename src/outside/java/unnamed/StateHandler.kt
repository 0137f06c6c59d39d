package unnamed

interface StateHandler {
    fun getState(): State

    fun setState(state: State)

    /**
     * Default returns null for every conflict unless an implementation overrides it.
     */
    fun resolveConflict(
        force: State,
        incoming: State,
        current: State,
    ): State? = null
}
