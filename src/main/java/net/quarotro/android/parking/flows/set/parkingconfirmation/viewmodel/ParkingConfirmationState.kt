package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.stockholm.StockholmMessageStateProvider
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers.ParkingHandlerResult
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarea.models.TariffTimes
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.SetOngoingDetailsHandlerImpl
import unnamed.AccountUiState
import unnamed.AreaSpecificInfoSheetState
import unnamed.BrazeCardState
import unnamed.CreditsState
import unnamed.DetailsState
import unnamed.PaymentNote
import unnamed.RestrictionData
import unnamed.SingleEvent
import unnamed.Vehicle2

/**
 * What the set parking confirmation page shows; ParkingConfirmationViewModel.createState builds it
 * from the user's choices, the price and the repositories' snapshots (its arguments in createState's
 * order).
 */
data class ParkingConfirmationState(
    val parkingDetails: ParkingDetails,
    val paymentSection: PaymentSection,
    val vehicleSection: VehicleSection,
    val isPlateListItemEnabled: Boolean,
    val parkingUserId: Long,
    val isParkingNoteEnabled: Boolean,
    val isFrenchUser: Boolean,
    val isHamburgMessageVisible: Boolean,
    val accountBannerType: AccountBannerType,
    val continueButtonState: ContinueButtonState,
    val stockholmMessage: StockholmMessageStateProvider.State?,
    val estimation: PriceEstimation?,
    val priceNotice: RestrictionData?,
    val priceStatus: DetailsState,
    val showsTariffInfo: Boolean,
    val isFreeParking: Boolean,
    val paymentMethodNeedsAttention: Boolean,
    val isPaymentMethodPending: Boolean,
    val shouldShowHeader: Boolean,
    val brazeCardState: BrazeCardState,
    val anyBlockingSimultaneousParkingAreaOnSameVehicle: Boolean,
    val simultaneousOperatorTotalCapacityForSameVehicleGtZero: Boolean,
    val tariffTimes: TariffTimes?,
    val parkingEvent: SingleEvent<ParkingHandlerResult>?,
    val usesPriceEndTime: Boolean,
) {
    enum class ContinueButtonState {
        ENABLED,
        DISABLED,
        LOADING,
    }
}

/** The parking spot: a chosen one, one the area requires but that is missing, or none needed. */
sealed interface ParkingSpotSelection {
    data class Selected(val spotName: String) : ParkingSpotSelection
    data object Missing : ParkingSpotSelection
    data object NotRequired : ParkingSpotSelection
}

/** The note shown in the payment view (see ParkingConfirmationViewModel.resolveStickerNote). */
sealed interface StickerNote {
    data class Required(val requirement: StickerRequirement) : StickerNote
    data class AreaInfo(val text: String) : StickerNote
    data object None : StickerNote
}

data class AreaHeader(
    val areaNumber: String,
    val areaName: String,
    val isHighlighted: Boolean,
)

data class AreaSpecificInfo(
    val stickerNote: StickerNote,
    val sheetState: AreaSpecificInfoSheetState,
    val title: String,
    val stickerRequirement: StickerRequirement,
)

data class AreaSection(
    val header: AreaHeader,
    val areaSpecificInfo: AreaSpecificInfo,
    val spotSelection: ParkingSpotSelection,
    val areaId: Long,
)

data class ParkingDetails(
    val areaSection: AreaSection,
    val duration: Long,
    val endTime: Long,
    val isVerifiedVehicle: Boolean,
    val verificationText: String?,
    val isPrivateOrNoAccount: Boolean,
    val paymentMethodText: String,
    val credits: CreditsState,
    val accountListItem: AccountUiState,
    val parkingNote: PaymentNote?,
)

data class PaymentSection(
    val paymentTypeName: String,
    val isPrivateOrNoAccount: Boolean,
    val isActiveAccount: Boolean,
    val hasStockholmMessage: Boolean,
    val spotSelection: ParkingSpotSelection,
    val anyBlockingSimultaneousParkingAreaOnSameVehicle: Boolean,
    val stickerNote: StickerNote,
)

data class VehicleSection(
    val licenseNumber: String,
    val make: String?,
    val model: String?,
    val nickName: String?,
    val color: String?,
    val countryCode: String?,
    val isElectric: Boolean,
    val canChangeVehicle: Boolean,
    val isDefault: Boolean,
    val isDefaultVehicleEnabled: Boolean,
)

/**
 * A price estimation shown in place of the tariff info. The operators it is built for
 * (estimatedPriceOperatorIds) and the price fields it is built from appear nowhere in the tree,
 * so none is built (the view model's estimation is always null).
 */
sealed interface PriceEstimation

/** The account and area the account banner is decided from. */
class BannerAccount(val account: Account)

class BannerParkingArea(val parkingArea: ParkingArea)

/**
 * The account banner, by the start/stop confirmation's rule: none in a free area or without an
 * account, add a payment method when the account has no valid one, update it when the account is
 * inactive.
 */
fun resolveAccountBannerType(
    account: BannerAccount?,
    parkingArea: BannerParkingArea,
    vehicle: Vehicle2?,
): AccountBannerType = when {
    parkingArea.parkingArea.freeParkingArea -> AccountBannerType.NONE
    account == null -> AccountBannerType.NONE
    account.account.hasValidMop.not() -> AccountBannerType.ADD_MOP
    account.account.isInactive() -> AccountBannerType.UPDATE_MOP
    else -> AccountBannerType.NONE
}

/**
 * The area's sticker requirement, read from its sticker-in-window type as the set ongoing page
 * reads it.
 */
fun resolveStickerRequirement(parkingArea: ParkingArea): StickerRequirement =
    SetOngoingDetailsHandlerImpl.parseStickerRequirement(parkingArea.stickerInWindowType)
