/*
 * Requires one read-only state flow whose element type is left open.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

public interface ParkingAreaUnderCenter {
	public val state: StateFlow<*>
}
