/*
 * Holds six optional callbacks, each run with a KeyboardActionScope receiver, and gives the holder
 * identity-based equality so two instances match only when they hold the very same callback
 * objects.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class PointerCallbacks(
    val onStart: (KeyboardActionScope.() -> Unit)? = null,
    val onStop: (KeyboardActionScope.() -> Unit)? = null,
    val onPause: (KeyboardActionScope.() -> Unit)? = null,
    val onResume: (KeyboardActionScope.() -> Unit)? = null,
    val onEnter: (KeyboardActionScope.() -> Unit)? = null,
    val onExit: (KeyboardActionScope.() -> Unit)? = null,
) {
    // Callbacks are compared by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerCallbacks) return false
        return onStart === other.onStart && onStop === other.onStop && onPause === other.onPause &&
            onResume === other.onResume && onEnter === other.onEnter && onExit === other.onExit
    }

    /**
     * Combines each callback's hash with factor 31, counting null as 0, so equal instances always
     * produce the same hash.
     */
    override fun hashCode(): Int {
        var result = onStart?.hashCode() ?: 0
        result = 31 * result + (onStop?.hashCode() ?: 0)
        result = 31 * result + (onPause?.hashCode() ?: 0)
        result = 31 * result + (onResume?.hashCode() ?: 0)
        result = 31 * result + (onEnter?.hashCode() ?: 0)
        result = 31 * result + (onExit?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * All six callbacks are null, so this equals any other instance built with no arguments.
         */
        val DEFAULT = PointerCallbacks()
    }
}
