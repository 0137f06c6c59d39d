package net.quarotro.android.vehicle.management.components

import net.quarotro.android.carrepo.api.dto.Vehicle
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.Region
import kotlinx.collections.immutable.ImmutableList

/**
 * Side effects and UI events for vehicle-related functionality.
 *
 * This sealed class defines the events and side effects that can occur
 * during vehicle operations, including success callbacks, error messages and
 * validation results.
 */
@Suppress("ClassName")
sealed class VehicleEffect {
    /**
     * Indicates that the current side effect has been handled.
     */
    data object Consumed : VehicleEffect()

    /**
     * Emitted when a vehicle is successfully added.
     *
     * @property car The added vehicle
     */
    data class AddVehicleSucceeded(val car: Car) : VehicleEffect()

    /**
     * Emitted when a vehicle is successfully edited.
     *
     * @property car The edited vehicle
     */
    data class EditVehicleSucceeded(val car: Car) : VehicleEffect()

    /**
     * Emitted to request the delete confirmation for a vehicle.
     *
     * @property car The vehicle to be deleted
     */
    data class ShowDeleteConfirmation(val car: Car) : VehicleEffect()

    /**
     * Emitted when a vehicle is successfully deleted.
     *
     * @property car The vehicle that was deleted
     */
    data class DeleteVehicleSucceeded(val car: Car) : VehicleEffect()

    /**
     * Emitted when matching regions are fetched successfully.
     *
     * @property lpn The license plate number used for the region search
     * @property regions The matching regions found
     * @property country The country used for the search
     */
    data class MatchingRegionsFetchSucceeded(
        val lpn: String,
        val regions: ImmutableList<Region>,
        val country: String,
    ) : VehicleEffect()

    /**
     * Emitted when fetching the matching regions was cancelled.
     */
    data object MatchingRegionFetchingCancelled : VehicleEffect()

    /**
     * Emitted to show an error message to the user.
     *
     * @property title The error title
     * @property message The error message to display
     * @property buttonText The text for the error button
     */
    data class ShowError(
        val title: String,
        val message: String,
        val buttonText: String,
    ) : VehicleEffect()

    /**
     * Results of license plate validation.
     */
    sealed class ValidationResult2 : VehicleEffect() {
        /**
         * Indicates that the license plate is invalid.
         *
         * @property lpn The license plate number that was invalid
         * @property countryIso The country code for the license plate
         * @property isEditMode Whether this was validation during edit mode
         */
        data class Invalid(
            val lpn: String,
            val countryIso: String,
            val isEditMode: Boolean,
        ) : ValidationResult2()

        /**
         * Indicates that an error occurred during validation.
         *
         * @property lpn The license plate number being validated
         * @property countryIso The country code for the license plate
         * @property isEditMode Whether this was validation during edit mode
         * @property exception The underlying exception if available
         */
        data class ApiError(
            val lpn: String,
            val countryIso: String,
            val isEditMode: Boolean,
            val exception: Exception?,
        ) : ValidationResult2()

        /**
         * Indicates that validation found no match for the license plate.
         *
         * @property lpn The license plate number
         * @property countryIso The country code for the license plate
         * @property isEditMode Whether this was validation during edit mode
         */
        data class NoMatch(
            val lpn: String,
            val countryIso: String,
            val isEditMode: Boolean,
        ) : ValidationResult2()

        /**
         * Indicates that validation found a match for the license plate.
         *
         * @property lpn The license plate number
         * @property countryIso The country code for the license plate
         * @property data The vehicle data associated with the match
         */
        data class Match(
            val lpn: String,
            val countryIso: String,
            val data: Vehicle,
        ) : ValidationResult2()

        /**
         * Indicates that the license plate is valid.
         *
         * @property lpn The valid license plate number
         * @property countryIso The country code for the license plate
         */
        data class Valid(
            val lpn: String,
            val countryIso: String,
        ) : ValidationResult2()
    }
}
