/*
 * Outcomes the add/edit email flow can report, made Parcelable so they can travel in a Bundle.
 */
package net.quarotro.android.addeditemail.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AddEditEmailResult : Parcelable {

    @Parcelize
    data object SuccessfullyAdded : AddEditEmailResult

    @Parcelize
    data object SuccessfullyUpdated : AddEditEmailResult

    @Parcelize
    data object NoAction : AddEditEmailResult
}
