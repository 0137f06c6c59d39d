/*
 * Holds the currently selected duration as a state flow. onItemSelected stores a choice,
 * onDismissed clears it back to null, and readers watch the read-only duration view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DurationStateHolder() : DurationProvider2, ListenerCallbacks {
    val stateFlow: MutableStateFlow<SelectedDuration?> =
        MutableStateFlow(null)

    /**
     * Read-only view of stateFlow; it starts at null until an item is selected.
     */
    override val duration = stateFlow.asStateFlow()

    override fun onItemSelected(duration: SelectedDuration) {
        // Retries until the value is replaced atomically
        var value: SelectedDuration?
        do {
            value = stateFlow.value
        } while (!stateFlow.compareAndSet(
                value,
                duration
            )
        )
    }

    /**
     * Same compare-and-set loop as onItemSelected, but it clears to null; dismissing again just
     * leaves null.
     */
    override fun onDismissed() {
        var value: SelectedDuration?
        do {
            value = stateFlow.value
        } while (!stateFlow.compareAndSet(
                value,
                null
            )
        )
    }
}
