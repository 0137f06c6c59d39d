/*
 * Immutable screen state for an ongoing tap-access parking's details, holding its timing, pricing,
 * vehicle, note, barrier and connectivity data and a navigation request. It implements
 * ProfileState, and the overridden fields are the values that interface exposes to shared profile
 * and vehicle rendering.
 */
package net.quarotro.android.parking.flows.tapaccess.details

import net.quarotro.android.parking.flows.tapaccess.details.barrier.BarrierState
import unnamed.CreditsState
import unnamed.LoadState7
import unnamed.ProfileState
import unnamed.SingleEvent
import unnamed.VehicleListItemData

data class OngoingTapAccessParkingDetailsState(
    val parkingId: Long,
    val parkingUserId: Long,
    val areaId: Long,
    val areaNumber: String,
    val progress: Float,
    val endTime: Long,
    val startTime: Long,
    val snackbarText: String?,
    val isParkingNoteEnabled: Boolean,
    val parkingNote: String?,
    val navigateTo: SingleEvent<NavigationTarget>,
    val hasInternetConnection: Boolean,
    override val isPrivateAccount: Boolean,
    val currency: String?,
    val totalPrice: Double,
    val serviceFee: Double,
    override val licensePlate: String,
    override val nickname: String,
    override val mop: String,
    val barrierState: BarrierState,
    override val creditsState: CreditsState,
    val hourlyRateState: LoadState7,
    override val showPriceItem: Boolean = true,
    val showServiceFee: Boolean,
    override val parkingSpot: String?,
    val isTapAccess: Boolean,
    override val vehicleListItemContentData: VehicleListItemData,
    override val isPlateListItemForParkingFlowsEnabled: Boolean,
) : ProfileState {

    /**
     * None means no navigation is pending; NavigateToParkingNote carries the two ids and the
     * current note needed to open the note screen for this parking.
     */
    sealed class NavigationTarget {
        data object None : NavigationTarget()

        data class NavigateToParkingNote(
            val parkingUserId: Long,
            val parkingId: Long,
            val parkingNote: String?
        ) : NavigationTarget()
    }
}
