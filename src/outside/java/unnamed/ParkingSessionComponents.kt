/*
 * Builds three session helpers once, all from the same callbacks and session repository; only the
 * expiry timer also gets the clock.
 */
package unnamed

import kotlin.time.Clock

class ParkingSessionComponents(
    callbacks: ParkByOrderSessionsCallbacks,
    sessions: SessionRepository,
    clock: Clock,
) {
    @JvmField
    val ticketCache: SwitchedAction = SwitchedAction(2, callbacks, sessions)
    @JvmField
    val expiryTimer: TimedSessionOperation = TimedSessionOperation(callbacks, sessions, clock)
    @JvmField
    val syncWorker: SessionOperation = SessionOperation(callbacks, sessions)
}
