package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo

/**
 * Snapshots the session and details from the input once at construction; later input changes are
 * not seen.
 */
class ChargingSessionTracker(
    inputData: UpdateChargingFlow.UpdateChargingFlowInputData,
    updateChargingTracker: AnalyticsRecorderHolder4,
) {
    val updateChargingTrackerHolder: AnalyticsRecorderHolder4 = updateChargingTracker

    val chargingSession: ChargingSessionInfo = inputData.chargingSessionInfo

    val sessionDetails: SessionConfig = inputData.sessionConfig

}
