/*
 * Defines the outcomes the vehicle management flow hands back to its caller, each carrying the
 * affected Car.
 */
package net.quarotro.android.vehicle.management.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.quarotro.android.carrepo.models.Car

sealed interface VehicleManagementResult : Parcelable {
    val car: Car

    @Parcelize
    data class SuccessfullyUpdated(override val car: Car): VehicleManagementResult
    @Parcelize
    data class SuccessfullyAdded(override val car: Car): VehicleManagementResult
    @Parcelize
    data class SuccessfullyDeleted(override val car: Car): VehicleManagementResult
    @Parcelize
    data class SuccessfullySelected(override val car: Car): VehicleManagementResult
}
