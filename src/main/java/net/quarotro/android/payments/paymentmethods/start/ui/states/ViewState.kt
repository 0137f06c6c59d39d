package net.quarotro.android.payments.paymentmethods.start.ui.states

import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodsPageResponse
import net.quarotro.mobile.one_app_brand.OneAppBrand

/**
 * What the payment methods start screen shows: loading, the error and overlay flags, and the
 * feature and customer settings the view model and activity fill in.
 */
data class ViewState(
    val isLoading: Boolean = false,
    val error: Error? = null,
    val showButtonOverlay: Boolean = false,
    val showLostConnectionError: Boolean = false,
    val showSuccessView: Boolean = false,
    val showMobilePayDialog: Boolean = false,
    val isNew3PAFlowEnabled: Boolean = false,
    val showPaySwishAdyenDisclaimer: Boolean = false,
    val flavor: OneAppBrand? = null,
    val origin: String = "",
    val isFromRegFlow: Boolean = false,
    val customerType: CustomerType? = null,
    val pageResponse: PaymentMethodsPageResponse? = null,
) {
    /** An error of the given kind with the message to show. */
    data class Error(val type: ErrorType, val message: Int)

    enum class ErrorType {
        ADD_MOP,
        SCREEN_LOADING,
    }

    enum class CustomerType {
        B2C,
        B2B,
    }
}
