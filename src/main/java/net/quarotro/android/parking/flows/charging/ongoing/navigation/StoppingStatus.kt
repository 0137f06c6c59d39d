package net.quarotro.android.parking.flows.charging.ongoing.navigation

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

/**
 * A charging's status as the ongoing page's screen-seen event reports it (observeOngoingChargingState): starting,
 * its start failed, active or stopped.
 */
enum class StoppingStatus {
    START_FAILED,
    STOPPED,
    ACTIVE,
    STARTING,
}

/**
 * The reported status of the charging's: a start request is starting, a failed start failed, a stopped or completed
 * charging stopped, a started or stopping one active; an unknown or cancelled one has none (the event reports it
 * active).
 */
fun ChargingStatus.toStoppingStatus(): StoppingStatus? = when (this) {
    ChargingStatus.START_REQUEST -> StoppingStatus.STARTING
    ChargingStatus.START_FAILED -> StoppingStatus.START_FAILED
    ChargingStatus.STOPPED, ChargingStatus.COMPLETED -> StoppingStatus.STOPPED
    ChargingStatus.START_SUCCESSFUL, ChargingStatus.STOPPING -> StoppingStatus.ACTIVE
    ChargingStatus.UNKNOWN, ChargingStatus.START_CANCELLED -> null
}
