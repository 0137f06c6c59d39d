/*
 * Holds the collaborators that driving-mode code shares. When driving mode is enabled, it reads
 * the puck from markersFactory, passes it to deviceLocationHandler.applyPuck, and then calls stop
 * on that same handler.
 */
package net.quarotro.android.map.find.viewmodel

import unnamed.CrashlyticsLogger
import unnamed.FlowFactory
import unnamed.LocationPuckSource
import unnamed.LocationPuckUpdater
import unnamed.LocationTrackingController
import unnamed.NavigationPuckHolder

class DrivingMode(
    internal val errorRecorder: CrashlyticsLogger,
    val drivingModeStates: FlowFactory,
    private val deviceLocationHandler: LocationTrackingController,
    private val markersFactory: NavigationPuckHolder,
    // Written from DrivingModeTrackingTransform, which sets the puck back from this source when
    // driving mode ends.
    internal val puckUpdater: LocationPuckUpdater,
    internal val puckSource: LocationPuckSource,
) {
    /**
     * The puck is applied before stop is called. No field of this class changes here, so repeated
     * calls only repeat the two handler calls.
     */
    suspend fun onDriveModeEnabled() {
        val puck = markersFactory.puck

        deviceLocationHandler.applyPuck(puck)
        deviceLocationHandler.stop()
    }
}
