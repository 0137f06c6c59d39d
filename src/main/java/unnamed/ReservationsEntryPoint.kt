package unnamed

import net.quarotro.android.reservations.common.UserReservationEuHelper

/**
 * Entry point of the singleton component for the reservations graph: whether reservations are
 * available to the signed-in account (the deep link interceptor asks it before opening the page).
 */
interface ReservationsEntryPoint {
    fun reservationsAvailability(): UserReservationEuHelper
}
