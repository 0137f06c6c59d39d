/*
 * Exposes a selected duration as a StateFlow whose value may be null.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface DurationProvider2 {
    val duration: StateFlow<SelectedDuration?>
}
