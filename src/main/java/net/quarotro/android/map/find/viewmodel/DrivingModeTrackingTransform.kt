/*
 * Handles each driving-mode value from the tracking flow. True runs the drive-mode enable hook,
 * and false pushes the current puck to the puck updater.
 */
package net.quarotro.android.map.find.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class DrivingModeTrackingTransform(
    private val drivingMode: DrivingMode,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<Boolean>,
        inDrivingMode: Boolean,
    ) {
        if (inDrivingMode) {
            drivingMode.onDriveModeEnabled()
        } else {
            // The puck state's value is read at the moment tracking turns off, so the updater gets
            // the latest puck.
            drivingMode.puckUpdater.update(drivingMode.puckSource.puck.value)
        }
        // Nothing is emitted downstream; only the side effects above matter.
        flowCollector.emitAll(emptyFlow())
    }

}
