package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo

/**
 * The update charging flow as the ongoing charging page sees it: [startChargingUpdate] opens the
 * change of an ongoing charging's end.
 */
interface UpdateChargingFlow {
    fun startChargingUpdate(chargingSessionId: Long, plug: SessionConfig)

    /**
     * The flow's input: the ongoing charging being changed and its plug's configuration.
     */
    class UpdateChargingFlowInputData(
        val chargingSessionInfo: ChargingSessionInfo,
        val sessionConfig: SessionConfig,
    )
}
