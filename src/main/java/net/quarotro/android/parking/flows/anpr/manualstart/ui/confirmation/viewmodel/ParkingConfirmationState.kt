package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState
import net.quarotro.android.vehicle.plate.PlateListItem
import net.quarotro.mobile.one_app_brand.OneAppBrand
import unnamed.AccountDetails2
import unnamed.AccountUiState
import unnamed.CreditsState
import unnamed.PaymentNote
import unnamed.PaymentState

/**
 * The manual ANPR confirmation page's state, as ParkingConfirmationViewModel.createState builds it (in its order;
 * declared nowhere, written from that caller): the account's parking user (-1 without one), the area, the account
 * banner and list item, the area's pop-up text, the vehicle, the account's payment, the credits, the selector and
 * discount code flags, the billing account (-1 without one), the parking fields (always empty), the area's type, fee
 * and free-parking flags, the card's state, the confirm button, the start request's state (actionState: the page
 * reads its one-shot actions), the account's details, the price details flag, whether the area is Dutch, the brand,
 * the off-street payment selection and the mandatory parking note.
 */
data class ParkingConfirmationState(
    val parkingUserId: Long,
    val areaId: Long,
    val areaNumber: Long,
    val areaName: String,
    val accountBannerType: AccountBannerType,
    val accountUiState: AccountUiState,
    val infoMessage: String,
    val vehicleNumber: String,
    val nickName: String,
    val isDefaultVehicle: Boolean,
    val carpoolDepartment: String?,
    val vehicleListItem: PlateListItem,
    val isPlateEnabled: Boolean,
    val isPrivate: Boolean,
    val accountDisplayName: String,
    val credits: CreditsState,
    val showPaymentMethodsSelector: Boolean,
    val showDiscountCodes: Boolean,
    val billingAccountId: Long,
    val parkingFields: ImmutableList<Any>,
    val areaType: String?,
    val isActive: Boolean,
    val showTransactionFeeBeforeStart: Boolean,
    val isFreeParking: Boolean,
    val hasExpiredCard: Boolean,
    val canManageMop: Boolean,
    val confirmButtonState: ConfirmButtonState,
    val actionState: ParkingState,
    val accountDetails: AccountDetails2?,
    val showPriceDetails: Boolean,
    val isNL: Boolean,
    val appName: String,
    val brand: OneAppBrand,
    val paymentState: PaymentState?,
    val parkingNote: PaymentNote?,
) {
    enum class ConfirmButtonState {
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
