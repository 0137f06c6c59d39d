package unnamed

import net.quarotro.android.utils.network.ApiCallError

interface ParkingListSource {
    /**
     * Sets one notification setting of the parking user: a channel switched by [enabled], or the
     * warning minutes by [minutesWarning]; the one left null is not sent. Returns the full
     * settings list.
     */
    suspend fun fetchHistory(
        parkingUserId: Long,
        notificationId: String,
        enabled: Boolean? = null,
        minutesWarning: String? = null,
    ): AsyncState<List<Setting>, ApiCallError>
}
