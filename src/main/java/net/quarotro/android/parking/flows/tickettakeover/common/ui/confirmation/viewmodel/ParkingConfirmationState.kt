package net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel

import net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingState
import net.quarotro.android.parkingarea.models.GeoPoint
import net.quarotro.android.vehicle.plate.PlateListItem
import net.quarotro.mobile.one_app_brand.OneAppBrand
import unnamed.AccountUiState
import unnamed.CreditsState
import unnamed.PaymentState

/**
 * The ticket takeover confirmation page's state, as ParkingConfirmationViewModel.createState builds
 * it (in its order): the area, the account banner and list item, the continue button, the area's
 * pop-up text, the vehicle, the account's payment, the credits, the plate item, the area's fee and
 * free-parking flags, the card's state, the start request's state (handlerState), the brand and
 * the off-street payment selection.
 */
data class ParkingConfirmationState(
    val areaId: Long,
    val areaNumber: String,
    val areaName: String,
    val displayPoint: GeoPoint?,
    val areaType: String?,
    val countryCode: String?,
    val signageAreaCode: String?,
    val operatorName: String?,
    val accountBannerType: AccountBannerType,
    val accountListItem: AccountUiState,
    val continueButtonState: ContinueButtonState,
    val popUpMessage: String,
    val licensePlate: String,
    val nickName: String,
    val isDefault: Boolean,
    val carpoolDepartmentOnInvoice: String?,
    val isPrivate: Boolean,
    val paymentMethod: String,
    val creditsState: CreditsState,
    val plateListItem: PlateListItem,
    val plateListItemEnabled: Boolean,
    val isActive: Boolean,
    val showTransactionFeeBeforeStart: Boolean,
    val freeParkingArea: Boolean,
    val isCardExpired: Boolean,
    val canManagePaymentDevice: Boolean,
    val handlerState: ParkingState,
    val brandName: String,
    val brand: OneAppBrand,
    val isPaymentMethodSelectorEnabled: Boolean,
    val paymentState: PaymentState?,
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
