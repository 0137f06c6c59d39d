/*
 * Holds one parking history row for display and exposes it through ParkingTimeInfo. The start and
 * end getters return parkingUserId and parkingId, the ticket id is orderParkingId, and active
 * means charging.
 */
package unnamed

import net.quarotro.android.activity.history.SupportedParkingTypes

data class HistoryUiModel(
    val parkingId: Long,
    val orderParkingId: String?,
    val parkingUserId: Long,
    val isCharging: Boolean,
    val dateInMillis: Long,
    val priceInclVat: Double,
    val currency: String,
    val parkingAreaName: String,
    val type: SupportedParkingTypes,
) : ParkingTimeInfo {
    override fun getStartMillis() = parkingUserId

    override fun getEndMillis() = parkingId

    override fun getTicketId() = orderParkingId

    override fun isActive() = isCharging
}
