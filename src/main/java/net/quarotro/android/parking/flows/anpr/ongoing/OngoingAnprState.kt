package net.quarotro.android.parking.flows.anpr.ongoing

import net.quarotro.android.parking.flows.common.ui.ParkingAreaIconType
import unnamed.VehicleListItemData
import unnamed.VisibilityState

/**
 * What the ongoing ANPR details page shows of one parking, as OngoingAnprDetailsHandler builds it.
 */
data class OngoingAnprState(
    val accountParkingUserId: Long,
    val parkingId: Long,
    val orderParkingId: String?,
    val accountId: Long,
    val areaNumber: Long,
    val zoneNumber: String,
    val areaName: String,
    val parkingZone: String,
    val startTime: Long,
    val licensePlate: String,
    val nickName: String,
    val vehicleListItemData: VehicleListItemData,
    val plateListItemFlagEnabled: Boolean,
    val isPrivate: Boolean,
    val mop: String,
    val isStopAllowed: Boolean,
    val isLongParkingSession: Boolean,
    val isAllowedToForceLogOut: Boolean,
    val isAllowedToSuspendStop: Boolean,
    val isOffstreetEnabled: Boolean,
    val hasAnprCar: Boolean,
    val doorCode: String?,
    val qrCode: String?,
    val sessionType: ParkingAreaIconType,
    val hasPriceAndVat: Boolean,
    val withNote: String?,
    val withMopAdded: String?,
    val showCancelSession: Boolean,
    val noteVisibility: VisibilityState,
    val isCancelLoading: Boolean,
    val flavor: String,
    val isAddNoteCtaVisible: Boolean,
)
