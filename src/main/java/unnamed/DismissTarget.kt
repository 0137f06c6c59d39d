/*
 * Sealed set of two dismiss targets, None and OnDismissPage, each printing its own name.
 */
package unnamed

sealed class DismissTarget {
    data object None : DismissTarget() {
        override fun toString(): String = "None"
    }

    data object OnDismissPage : DismissTarget() {
        override fun toString(): String = "OnDismissPage"
    }
}
