/*
 * The sealed interface closes the set of payment method shapes, so a when over it needs no else
 * branch.
 */
package unnamed

sealed interface PaymentMethodType2 {
    data class Account(val type: AccountUiState) : PaymentMethodType2

    data object GooglePayOnly : PaymentMethodType2

    data class CarPool(val carPoolCompany: String?) : PaymentMethodType2

    data class ProfileDevice(val type: AccountUiState.ListItemTypeAccount) : PaymentMethodType2
}
