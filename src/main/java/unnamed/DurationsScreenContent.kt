package unnamed

import androidx.compose.runtime.Composable

/**
 * The durations page's surface content (declared nowhere; DurationsScreen hands it to the surface
 * as its composable lambda): the options state rendered by BucketParkingStateContent with the
 * page's callbacks.
 */
fun DurationsScreenContent(
    callbacks: DurationsCallbacks,
    durationsScreenState: ParkingOptionsState,
): @Composable () -> Unit = {
    BucketParkingStateContent(callbacks)(durationsScreenState)
}

/**
 * DurationsScreen's restart lambda (declared nowhere): recomposes it with the same arguments.
 */
fun DurationsScreenRestartGroup(
    durationsScreenState: ParkingOptionsState,
    callbacks: DurationsCallbacks,
    modifier: androidx.compose.ui.Modifier?,
    changed: Int,
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    DurationsScreen(durationsScreenState, callbacks, modifier, composer, changed or 1)
}
