/*
 * Supplies a packed size read lazily from a one-shot initializer, plus an enabled flag backed by a
 * visibility state that starts false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates its size state from [sizeInitializer] on first read, falling back to [PackedSize.DEFAULT].
 */
class LazySizeProvider : UnsetLongSource {
    var sizeInitializer: (() -> PackedSize?)? = null
    var sizeState: MutableState<PackedSize>? = null

    override val defaultPacked: Long
        get() {
            if (sizeState == null) {
                // Runs only while no state exists yet; a missing initializer or a null result
                // falls back to DEFAULT.
                sizeState = mutableStateOf(sizeInitializer?.invoke() ?: PackedSize.DEFAULT)
                // Dropped afterwards, so it is never called again and is not kept alive.
                sizeInitializer = null
            }

            return sizeState!!.value.packedValue
        }

    val visibleState: MutableState<Boolean> = mutableStateOf(false)
    override val isEnabled: Boolean
        get() = visibleState.value
}
