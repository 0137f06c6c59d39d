/*
 * Wraps one ongoing parking session type as a data class value.
 */
package unnamed

import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType

data class OngoingSession(
    val sessionType: OngoingParkingSessionType,
) {
    override fun toString(): String = "Session(sessionType=$sessionType)"
}
