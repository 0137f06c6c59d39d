/*
 * Gives holders a read-only state flow whose element type callers cannot see.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface StateHolder3 {
	val state: StateFlow<*>
}
