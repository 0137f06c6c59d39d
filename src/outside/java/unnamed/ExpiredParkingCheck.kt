/*
 * Decides whether expired parkings should be reported by combining the current parking state with
 * a stored counter.
 */
package unnamed

class ExpiredParkingCheck(
    val parkingState: ParkingStateRepository,
    val sessionRepository: SessionRepository,
    val accountRepository: SessionRepository,
    val statisticsStore: LocalStateHolder,
    val analytics: Analytics,
) {
    fun hasExpiredParkings(): Boolean {
        val hasActivePermit = parkingState.hasActivePermit()
        val isLoggedIn = parkingState.isLoggedIn()
        val isExpired = hasActivePermit && !isLoggedIn
        // True only when a permit is active, the user is not logged in, and the stored
        // expired-parking count is at least 1.
        return isExpired && statisticsStore.localState.getInt("statistics.number-of-expired-parkings") >= 1
    }
}
