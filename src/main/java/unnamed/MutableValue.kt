package unnamed

import androidx.compose.runtime.State

/**
 * Allows to both get [value]s and set them.
 */
interface MutableValue<T> : State<T> {

    override var value: T

    /**
     * Destructuring gives the current value and a setter for it.
     */
    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}
