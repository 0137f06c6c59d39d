/*
 * Holds the attach and restore flags for a saved state owner and attaches it once, during the
 * owner's initialization. performAttach requires the lifecycle to still be INITIALIZED and the
 * restorer not yet attached. It then runs the attach callback and registers a lifecycle observer
 * before setting the flag.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class SavedStateRestorer(
    private val owner: SavedStateOwner,
    private val onAttach: CallbackTask
) {
    private val registry = MapSeenSerializerHolder()
    private val keyToProvider: MutableMap<String, Any> = mutableMapOf()

    fun performAttach() {
        // Throws IllegalStateException if called once the owner's lifecycle has moved past
        // INITIALIZED.
        check(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!isAttached) {
            "SavedStateRegistry was already attached."
        }
        onAttach()
        owner.lifecycle.addObserver(ForegroundTracker(this))
        // Set last, so a callback that throws leaves the restorer unattached.
        isAttached = true
    }

    var isAttached: Boolean = false
        private set

    internal var savedState: Bundle? = null
    var isRestored: Boolean = false
        private set

    internal var canRestore = true
}
