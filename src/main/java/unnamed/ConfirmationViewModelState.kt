/*
 * Immutable snapshot of the parking confirmation screen. It implements ParkingSessionState, so
 * code shared across parking sessions can read the overridden members such as area, timing,
 * vehicle, payment method, banners and info sheet. The remaining fields (user id, plate, nickname,
 * price breakdown, price block, fee flag, CTA state and text type) belong to confirmation alone.
 */
package unnamed

import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.CTATextType
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.rally.components.RallyButtonState

/**
 * As a data class it compares by value and supports copy; a null price breakdown, start date
 * selector, restriction banner or note means that item is absent.
 */
data class ConfirmationViewModelState(
    val parkingUserId: Long,
    override val areaId: Long,
    override val areaName: String,
    override val areaNumber: String,
    override val duration: String,
    override val timeStartsEnds: String,
    val carLicensePlate: String,
    val carNickname: String,
    override val vehicleListItemContentData: VehicleListItemContentData,
    override val isPlateListItemForParkingFlowsEnabled: Boolean,
    val priceBreakDown: PriceBreakdown?,
    val priceBlockState: PriceBlockBasicState,
    val showTransactionFee: Boolean,
    val ctaState: RallyButtonState,
    val ctaTextType: CTATextType,
    override val startDateSelectorState: StartDateSelectorState?,
    override val mopState: ParkingSource,
    override val accountBannerType: AccountBannerType,
    override val restrictionBanner: NamePair?,
    override val cancellable: Boolean,
    override val isSlovenia: Boolean,
    override val parkingNoteItemState: PaymentNote?,
    override val importantInfo: String,
    override val areaSpecificInfoSheetState: AreaSpecificInfoSheetState,
) : ParkingSessionState
