/*
 * Logs any failure of the driving-mode tracking flow through the driving mode's error recorder,
 * and emits no replacement value.
 */
package net.quarotro.android.map.find.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DrivingModeTrackingErrorHandler(
    private val drivingMode: DrivingMode,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<Boolean>,
        error: Throwable,
    ) {
        drivingMode.errorRecorder.logExceptionWithMessage("DrivingModeViewModel trackDrivingMode failed", error)
    }
}
