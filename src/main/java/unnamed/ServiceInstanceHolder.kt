/*
 * Wraps a single ParkingEventHandler in a ViewModel and exposes it as instance.
 */
package unnamed

import androidx.lifecycle.ViewModel

public class ServiceInstanceHolder(public val instance: ParkingEventHandler) : ViewModel()
