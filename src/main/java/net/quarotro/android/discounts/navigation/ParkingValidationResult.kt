/*
 * Parcelable outcome of scanning a discount code: one applied code, or a cancellation.
 */
package net.quarotro.android.discounts.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ParkingValidationResult : Parcelable {

    @Parcelize
    data class Applied(val code: String) : ParkingValidationResult

    @Parcelize
    data object Cancelled : ParkingValidationResult
}
