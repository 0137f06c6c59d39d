package unnamed

/**
 * A state exposing two boolean flags.
 */
interface BooleanState : StateHolder {
    /**
     * Returns `true` if the state is currently enabled.
     */
    val isEnabled: Boolean

    /**
     * Returns `true` if the state is currently active.
     */
    val isActive: Boolean
}
