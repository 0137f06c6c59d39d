package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation

interface StatusListener {

    fun interface NavigationFactory {
        /**
         * onSuccess opens the active sessions list, where the created navigation falls back to it.
         */
        fun create(parkingNav: ParkingNavigation, onSuccess: () -> Unit): StatusListener
    }

    /**
     * Opens the ongoing parking with this id (the note flow's result: whether its time was adjusted
     * and the expense note, null when none was given).
     */
    fun onResult(ongoingParkingId: Long, timeAdjusted: Boolean, expenseNote: String?)
}
