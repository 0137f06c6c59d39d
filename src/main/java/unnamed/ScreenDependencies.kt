/*
 * Groups a MoveCameraCenter, a StateFlowProvider and a CoroutineScope into one holder whose
 * references cannot be reassigned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScreenDependencies(
    val reader: MoveCameraCenter,
    val timer: StateFlowProvider,
    val settings: CoroutineScope
)
