package net.quarotro.android.parking.flows.startstop.confirmation

import net.quarotro.android.parking.flows.common.accountbanner.AccountBannerType
import net.quarotro.android.parking.flows.startstop.price.PriceState
import unnamed.AccountUiState
import unnamed.ComponentDataSource
import unnamed.CreditsState
import unnamed.DurationSpec
import unnamed.ParkingAreaDisplayInfo
import unnamed.PaymentNote
import unnamed.PriceBreakdown
import unnamed.RestrictionData
import unnamed.SingleEvent
import unnamed.StartStopEvent
import unnamed.VehicleListItemData

/**
 * What the start/stop confirmation screen shows; StartStopParkingConfirmationViewModel.createState
 * builds it from the user's choices, the price and the repositories' snapshots.
 */
internal data class StartStopParkingConfirmationState(
    val isSimultaneousLimitReached: Boolean,
    val componentDataSource: ComponentDataSource,
    val isButtonEnabled: ContinueButtonState,
    val isDefaultChosen: Boolean,
    val carPoolDepartment: String?,
    val lpn: VehicleListItemData,
    val lpnToggle: Boolean,
    val accountPrivate: Boolean,
    val accountName: String,
    val credits: CreditsState,
    val hasTotpToken: Boolean,
    val timeSpecified: Boolean,
    val timeSpec: DurationSpec,
    val paymentNetworkText: String,
    val restrictionData: RestrictionData?,
    val priceState: PriceState,
    val showTransactionFee: Boolean,
    val isFreeArea: Boolean,
    val isCreditCardExpired: Boolean,
    val canManagePaymentDevices: Boolean,
    val displayNoteFlag: PaymentNote?,
    val accountListItemState: AccountUiState,
    val isAlreadyParking: Boolean,
    val breakDown: PriceBreakdown?,
    val hourlyPriceDetailsText: String?,
    val event: SingleEvent<StartStopEvent>?,
    val isParkingError: Boolean,
    val displayParkingAreaInfo: ParkingAreaDisplayInfo,
    val accountBannerType: AccountBannerType,
    val parkingUserId: Long,
) {
    enum class ContinueButtonState {
        ENABLED,
        DISABLED,
        LOADING,
    }
}
