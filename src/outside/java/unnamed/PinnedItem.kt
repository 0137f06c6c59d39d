/*
 * Reference-counted pin for a lazy item. The first pin adds the item to the owner's pins and pins
 * the parent taken from parentPinState. Later pins only raise the count. Release lowers the count,
 * and at zero it removes the item from the owner and releases the parent pin.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PinnedItem(
    override val key: Any?,
    val owner: LazyOwner,
) : ResourceProvider, ResourceProvider.Releasable, LazyOwner.Pin {
    var pinCount: Int = 0
    var parentPin: ResourceProvider.Releasable? = null
    var isDisposed: Boolean = false
    override var index: Int = -1
    val parentPinState: MutableState<ResourceProvider?> = mutableStateOf(null)

    override fun pin(): PinnedItem {
        // Pinning after disposal throws IllegalStateException.
        if (isDisposed) {
            error("Pin should not be called on an already disposed item ")
        }
        if (pinCount == 0) {
            owner.pins.add(this)
            // The parent is captured once, at the first pin, so later changes to parentPinState do
            // not affect the held parent pin until the count falls back to zero.
            parentPin = parentPinState.value?.pin()
        }
        pinCount++
        return this
    }

    override fun release() {
        // Once disposed, release does nothing.
        if (!isDisposed) {
            // Releasing more times than pinned throws IllegalStateException.
            if (pinCount <= 0) {
                error("Release should only be called once")
            }
            pinCount--
            if (pinCount == 0) {
                owner.pins.remove(this)
                val e = parentPin
                e?.release()
                parentPin = null
            }
        }
    }
}
