/*
 * Defines three fixed screen states, default, loading and error. Each is a data object whose
 * toString returns a short readable label instead of the generated default.
 */
package unnamed

sealed class ViewState2 {
    data object DefaultState : ViewState2() {
        override fun toString(): String = "Default"
    }

    data object LoadingState : ViewState2() {
        override fun toString(): String = "Loading"
    }

    data object ErrorState : ViewState2() {
        override fun toString(): String = "Error"
    }
}
