package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The user's camera actions on the map (taps, panning, zoom, ...), as the map view reports them.
 */
fun interface OnUserActionsHook {
    operator fun invoke(): SharedFlow<CameraEvent>
}
