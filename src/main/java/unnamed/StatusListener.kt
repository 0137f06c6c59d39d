package unnamed

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.homemap.ui.navigation.parking.ParkingCallbacks as ParkingNavigator

interface StatusListener {

    fun interface NavigationFactory {
        /**
         * The callback is handed to the created navigator together with the parking navigation.
         */
        fun create(parkingNav: ParkingNavigation, onSuccess: () -> Unit): ParkingNavigator
    }

    /**
     * The operator id may be null, and callers receive it alongside the status code and parking
     * flag.
     */
    fun onResult(statusCode: Long, hasParking: Boolean, operatorId: String?)
}
