/*
 * Immutable data class of parking and area ids, area labels, a Long start time beside a String
 * elapsed time, vehicle display data and the two stop permissions. Only entranceCode and lockTime
 * may be null.
 */
package unnamed

import net.quarotro.android.parking.flows.common.ui.ParkingAreaIconType

data class OngoingTicketTakeOverState(
    val parkingId: Long,
    val areaId: Long,
    val areaNumber: String,
    val areaName: String,
    val importantInfo: String,
    val startTime: Long,
    val elapsedTime: String,
    val licensePlate: String,
    val nickname: String,
    val entranceCode: String?,
    val lockTime: Long?,
    val isPrivate: Boolean,
    val mop: String,
    val appDisplayName: String,
    val customerIssueForceStopAllowed: Boolean,
    val customerIssueSuspendStopAllowed: Boolean,
    val parkingIconType: ParkingAreaIconType,
    val vehicleListItemContentData: VehicleListItemData,
    val isPlateListItemForParkingFlowsEnabled: Boolean,
)
