/*
 * Dispose handler that deactivates the owner's current event, if there is one, and then clears the
 * owner's reference to it.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class OwnerDisposable(
    val owner: ComposableOwner
) : DisposableEffectResult {
    override fun dispose() {
        val event = owner.event
        if (event != null) {
            event.active = false
        }
        owner.event = null
    }
}
