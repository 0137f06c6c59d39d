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

    /**
     * The update charging page was shown: tracked with the charging's area (0 when missing), its id and whether
     * parking is included. (declared nowhere; the page calls it once per view model. The event is the
     * page's screen seen, ChargingModifyDurationScreenSeenEvent, which nothing else sends, with the same fields as the
     * page's other events.)
     */
    fun reportUpdateChargingScreenSeen() {
        updateChargingTrackerHolder.analyticsRecorder.track(
            ChargingModifyDurationScreenSeenEvent(chargingSession.areaId ?: 0L, chargingSession.id, sessionDetails.isEnabled)
        )
    }
}
