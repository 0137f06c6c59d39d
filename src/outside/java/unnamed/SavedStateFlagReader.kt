/*
 * Checked state read from the saved-state handle's SubscriptionStatusArgument boolean on every
 * access.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class SavedStateFlagReader(private val savedStateHandle: SavedStateHandle) : CheckedStateProvider {
    override val isChecked: Boolean
        get() = getBooleanFromHandle(SubscriptionStatusArgument, savedStateHandle)
}
