package unnamed

import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType

/**
 * Display data for one parking session; text fields arrive already formatted as strings.
 */
interface ParkingSessionState {
    val id: Long
    val zoneName: String
    val address: String
    val duration: String
    val endTime: String
    val startDate: String
    val vehicleInfo: VehicleListItemContentData

    val displayStatus: DisplayStatus
    val isPaused: Boolean
    val canStop: Boolean
    val canExtend: Boolean

    /**
     * A null value means that section is not shown for this session.
     */
    val renewalUI: VehicleRenewalSectionUiModel?
    val pricing: AreaSpecificInfoSheetState?
    val discount: DiscountUiState?
    val cancellationStatus : CancelCtaState
    val bannerType : AccountBannerType
}
