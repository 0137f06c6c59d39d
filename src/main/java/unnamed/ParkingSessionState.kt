package unnamed

import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType

/**
 * Display data for one parking session; text fields arrive already formatted as strings.
 * The confirmation's state (ConfirmationViewModelState) shares these fields under these names.
 */
interface ParkingSessionState {
    val areaId: Long
    val areaName: String
    val areaNumber: String
    val duration: String
    val timeStartsEnds: String
    val vehicleListItemContentData: VehicleListItemContentData
    val isPlateListItemForParkingFlowsEnabled: Boolean
    val startDateSelectorState: StartDateSelectorState?
    val mopState: ParkingSource
    val accountBannerType: AccountBannerType

    /**
     * A null value means that section is not shown for this session.
     */
    val restrictionBanner: NamePair?
    val cancellable: Boolean
    val isSlovenia: Boolean
    val parkingNoteItemState: PaymentNote?
    val importantInfo: String
    val areaSpecificInfoSheetState: AreaSpecificInfoSheetState
}
