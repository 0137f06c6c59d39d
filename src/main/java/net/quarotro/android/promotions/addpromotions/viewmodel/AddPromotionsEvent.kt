/*
 * Defines the three outcomes the add-promotion screen observes, saved through Parcelable: idle,
 * added and failed.
 */
package net.quarotro.android.promotions.addpromotions.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AddPromotionsEvent : Parcelable {
    @Parcelize
    data object Idle : AddPromotionsEvent()
    @Parcelize
    data object SuccessfullyAdded : AddPromotionsEvent()
    @Parcelize
    data object FailedToAdd : AddPromotionsEvent()
}
