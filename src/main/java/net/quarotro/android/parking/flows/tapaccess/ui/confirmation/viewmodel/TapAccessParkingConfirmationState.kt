package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel

import net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessEvent
import net.quarotro.android.parkingarea.models.GeoPoint
import net.quarotro.android.vehicle.plate.PlateListItem
import unnamed.AccountUiState
import unnamed.CreditsState
import unnamed.PaymentNote
import unnamed.SingleEvent

/**
 * The tap access confirmation page's state, as TapAccessParkingConfirmationViewModel.createState
 * builds it (in its order): the account's parking user, the area, the account banner and list
 * item, the continue button, the vehicle and its plate item, the account's payment, the credits,
 * the garage's free spaces, the note, the area's fee and free-parking flags, the card's state, the
 * start's event and the handler's state, the garage's price information page, the disclaimer flags and the
 * app's name.
 */
data class TapAccessParkingConfirmationState(
    val parkingUserId: Long,
    val parkingAreaId: Long,
    val parkingAreaNumber: String,
    val parkingAreaName: String,
    val parkingAreaPosition: GeoPoint?,
    val parkingAreaTypeId: String?,
    val parkingAreaCountryCode: String?,
    val operatorName: String?,
    val parkingAreaPopUpMessage: String,
    val accountBanner: AccountBannerType,
    val accountState: AccountUiState,
    val continueButtonState: ContinueButtonState,
    val selectedVehicleLpn: String,
    val selectedVehicleNickname: String,
    val selectedVehicleListItemData: PlateListItem,
    val plateListItemFlag: Boolean,
    val isDefaultVehicle: Boolean,
    val depotNumber: String?,
    val isUserAnonymous: Boolean,
    val billingAccountDisplayString: String,
    val creditsState: CreditsState,
    val availableSpots: Int?,
    val parkingNote: PaymentNote?,
    val isAccountActive: Boolean,
    val showTransactionFeeBeforeStart: Boolean,
    val isFreeParkingArea: Boolean,
    val showFreeAreaWarningDialog: Boolean,
    val showFreeAreaHint: Boolean,
    val tapAccessEvent: SingleEvent<TapAccessEvent>?,
    val parkingState: TapAccessParkingState,
    val priceInfoUrl: String?,
    val shouldShowTapAccessDisclaimer: Boolean,
    val appName: String,
    val hasDisclaimerToShow: Boolean,
) {
    enum class ContinueButtonState {
        ENABLED,
        DISABLED,
        LOADING,
    }

    enum class AccountBannerType {
        NONE,
        ADD_MOP,
        UPDATE_MOP,
    }
}
