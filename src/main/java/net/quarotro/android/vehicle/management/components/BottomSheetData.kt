package net.quarotro.android.vehicle.management.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.Region

/**
 * What the vehicle management bottom sheet shows. Every variant is Parcelable, like [PopupData],
 * so an open sheet is saved and restored with the screen state.
 */
sealed interface BottomSheetData : Parcelable {

    @Parcelize
    data class DeletionConfirmation(val car: Car) : BottomSheetData

    @Parcelize
    data class DeletionInProgress(val car: Car) : BottomSheetData

    @Parcelize
    data class OperationError(val title: String, val message: String, val buttonText: String) : BottomSheetData

    /** The region sheet's two states are the [RegionOperation]s the region sheet (regionBottomSheet) draws. */
    @Parcelize
    data class RegionFetchInProgress(val selectedRegion: Region?, val country: String) :
        RegionOperation(selectedRegion), BottomSheetData

    @Parcelize
    data class RegionList(
        val lpn: String,
        val regions: List<Region>,
        val selectedRegion: Region?,
        val country: String,
    ) : RegionOperation(selectedRegion), BottomSheetData

    /**
     * The outcome of a plate check for the plate and its country.
     */
    sealed interface VehicleValidation : BottomSheetData {
        val lpn: String
        val countryIso: String

        @Parcelize
        data class Passed(
            override val lpn: String,
            override val countryIso: String,
            val make: String?,
            val model: String?,
        ) : VehicleValidation

        @Parcelize
        data class NoMatch(override val lpn: String, override val countryIso: String, val isEditMode: Boolean) : VehicleValidation

        @Parcelize
        data class IncorrectFormat(override val lpn: String, override val countryIso: String, val isEditMode: Boolean) : VehicleValidation

        @Parcelize
        data class ApiError(override val lpn: String, override val countryIso: String, val isEditMode: Boolean) : VehicleValidation
    }
}
