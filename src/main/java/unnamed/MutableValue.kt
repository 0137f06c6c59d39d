package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

/**
 * Allows to both get [value]s and set them.
 */
interface MutableState<T> : State<T> {

    override var value: T

    /**
     * Destructuring gives the current value and a setter for it.
     */
    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}
