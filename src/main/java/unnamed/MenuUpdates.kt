/*
 * Menu state values; each defaults to null, zero or false.
 */
package unnamed

data class MenuUpdates(
    val userEligibility: Eligibility? = null,
    val unpaidInvoices: Int = 0,
    val showCameraParkingNewIcon: Boolean = false,
    val isUserEligibleForReservations: Boolean = false,
)
