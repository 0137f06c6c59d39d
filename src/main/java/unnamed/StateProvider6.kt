/*
 * Exposes duration options as a StateFlow whose value may be null.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface StateProvider6 {
    val state: StateFlow<DurationOptionsState?>
}
