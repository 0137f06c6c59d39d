/*
 * Turns camera states into a shared flag that is true while zoom is under 14, so 13.5 gives true
 * and 14.0 gives false.
 */
package net.quarotro.android.map.find.viewmodel.layers

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import unnamed.StateFlowProvider
import kotlinx.coroutines.flow.StateFlow
import unnamed.ValueHolder5

class OnZoomBelowMinImpl(
    cameraState: StateFlowProvider,
    private val scope: CoroutineScope
) : ValueHolder5 {

    private val zoomBelowMinFlow =
        cameraState.stateFlow.filterNotNull().map { it.zoom < 14.0 }.stateIn(scope, SharingStarted.WhileSubscribed(), true)
    override fun get(): StateFlow<Boolean> = zoomBelowMinFlow
}
