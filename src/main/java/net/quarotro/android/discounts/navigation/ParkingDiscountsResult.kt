/*
 * Parcelable outcome of the parking discounts page: either the chosen codes in an immutable list,
 * or no change.
 */
package net.quarotro.android.discounts.navigation

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

sealed interface ParkingDiscountsResult : Parcelable {

    @Parcelize
    data class Applied(val codes: ImmutableList<String>) : ParkingDiscountsResult

    @Parcelize
    data object NoChange : ParkingDiscountsResult
}
