package net.quarotro.android.usmap.viewmodel.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.UserLocationDependencies

/**
 * The foreground listener for one value of the DisableEnhancedLocation flag.
 */
fun listenForForegroundChanges(
    moveCameraOnForeground: UserLocationDependencies,
    enhancedLocationDisabled: Boolean,
): Flow<Any?> = flow {
    FlatMapLatestForegroundChanges(moveCameraOnForeground)(this, enhancedLocationDisabled)
}
