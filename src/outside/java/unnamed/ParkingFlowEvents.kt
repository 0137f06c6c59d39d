/*
 * Combines TextInputHost with CoroutineScope so implementers can also launch coroutines.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ParkingFlowEvents : TextInputHost, CoroutineScope
