/*
 * Sealed set of parcelable popup states: a data-free loading marker, plus three outcomes that each
 * carry the car that was added, deleted or edited.
 */
package net.quarotro.android.vehicle.management.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.quarotro.android.carrepo.models.Car

sealed interface PopupData : Parcelable {

    @Parcelize
    data object Loading : PopupData

    @Parcelize
    data class AddedSuccessfully(val car: Car) : PopupData

    @Parcelize
    data class DeletedSuccessfully(val car: Car) : PopupData

    @Parcelize
    data class EditedSuccessfully(val car: Car) : PopupData
}
