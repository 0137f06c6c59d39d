/*
 * Wraps a value so consume hands it out once; value and hasBeenHandled read it without consuming,
 * and equality follows the content plus the handled flag.
 */
package unnamed

class SingleEvent<T>(content: T) {
    private var state = State(content, false)

    /**
     * Returns content on the first call and null after; with a nullable T, check hasBeenHandled to
     * tell a null content from a spent event.
     */
    fun consume(): T? {
        return if (state.hasBeenHandled) {
            null
        } else {
            val content = state.content
            state = State(content, true)
            content
        }
    }

    val hasBeenHandled: Boolean
        get() = state.hasBeenHandled

    /** The content, handled or not (the wheel opens at it before the event is consumed). */
    val value: T
        get() = state.content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SingleEvent<*>

        return state == other.state
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        val hasBeenHandled = state.hasBeenHandled
        val content = state.content
        return "Event<handled:$hasBeenHandled, content:$content>"
    }

    internal data class State<T>(
        val content: T,
        val hasBeenHandled: Boolean
    )
}
