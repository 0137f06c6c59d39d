/*
 * Runs the vehicle selection checker's preselection of available options, with account selection
 * forced, within a one-second limit; a timeout is logged with the exception and reported as false,
 * and completion returns true.
 */
package net.quarotro.android.parking.flows.common

import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import unnamed.CrashlyticsLogger
import unnamed.PreselectionHandler

internal class PreselectionHandlerImpl @Inject constructor(
    private val vehicleSelectionChecker: VehicleSelectionCheckerImpl,
    private val errorRecorder: CrashlyticsLogger,
) : PreselectionHandler {
    override suspend fun ensureOptionsAreSelected(): Boolean {
        try {
            // The limit is in milliseconds; past 1000 ms the block is cancelled and
            // TimeoutCancellationException is thrown into the catch below.
            withTimeout(1000) {
                vehicleSelectionChecker.preselectAnyAvailableOptions(forceAccountSelection = true)
            }
        } catch (e: TimeoutCancellationException) {
            errorRecorder.logExceptionWithMessage("Selections timeout", e)
            return false
        }

        return true
    }
}
