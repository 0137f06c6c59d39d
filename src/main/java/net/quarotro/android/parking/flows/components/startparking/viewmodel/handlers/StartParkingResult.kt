/*
 * Lists the outcomes of starting a parking: a local-parker case, an auth redirect with its payment
 * reference, an error with a title, message and code, or success with the new ids. Because the
 * interface is sealed, each exhaustive when over it must handle all four.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers

sealed interface StartParkingResult {
    data class LocalParker (
        val case : ParkingCase
    ) : StartParkingResult {
        sealed interface ParkingCase {
            data object SubscriptionRequired: ParkingCase
            data class InitialChoice(val changeToPackageId: Long?): ParkingCase
        }
    }
    data class AuthNeeded(
        val redirectUrl: String,
        val paymentProcessRef : String
    ): StartParkingResult

    data class Error(
        val title: String,
        val message: String,
        val code: Long
    ): StartParkingResult

    data class Success(
        val parkingUserId: Long,
        val parkingId: Long,
        val warningTimeAdjusted: Boolean,
    ) : StartParkingResult
}
