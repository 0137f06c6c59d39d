/*
 * Closed set of three content states, each with a short toString, e.g. TextState("a") prints
 * Text(text=a).
 */
package unnamed

sealed interface ContentState {
    data object LoadingState : ContentState {
        override fun toString(): String = "Loading"
    }

    data object NothingState : ContentState {
        override fun toString(): String = "Nothing"
    }

    data class TextState(
        val text: String
    ) : ContentState {
        override fun toString(): String = "Text(text=$text)"
    }
}
