/*
 * A parking source is either a car pool, with an optional company name, or an account.
 */
package unnamed

sealed interface ParkingSource {
    data class CarPool(val carPoolCompany: String?) : ParkingSource
    data class Account(val type: AccountUiState) : ParkingSource
}
