/*
 * Turns a failed vehicle operation into a ShowError dialog effect, then notifies the tracker
 * according to the operation. The exception decides the dialog first: any IOException gets an
 * operation-specific title, while the listed repository exceptions get fixed texts. Anything else,
 * null included, gets the general error. Every branch uses the close-button string as the button
 * label, and all texts are resolved through the resource formatter before the effect is returned.
 */
package net.quarotro.android.vehicle.management.components

import java.io.IOException
import kotlin.NoWhenBranchMatchedException
import net.quarotro.android.carrepo.models.B2bCarBasedPricingException
import net.quarotro.android.carrepo.models.CarBlacklisted
import net.quarotro.android.carrepo.models.CouldNotEditCarWithOngoingParking
import net.quarotro.android.carrepo.models.MaxAllowedCarsReached
import unnamed.SelectRegionFetchFailure.FailureType
import unnamed.ActionResult2
import unnamed.ResourceFormatter
import unnamed.StringKeys
import unnamed.VehicleManagementCallbacks2

/**
 * Maps the exception of a failed vehicle operation to an error dialog and reports the failure to the tracker.
 */
fun mapErrorToDialog(
    tracker: VehicleManagementCallbacks2,
    vehicleOperationErrorType: VehicleComponentMarker,
    exception: Exception?,
    resourcesProvider: ResourceFormatter
): ActionResult2.Content<VehicleEffect.ShowError> {
    // IOException is checked before any domain exception, so all network failures share one
    // message, the add-vehicle IO message, whatever the operation; only the title varies.
    val showDialog = if (exception is IOException) {
        // Only the four operation types listed here are handled; any other VehicleComponentMarker
        // throws before a dialog is built or the tracker is called. For example, GetRegions("DE")
        // with an IOException picks region_code_io_error_title.
        val title = when (vehicleOperationErrorType) {
            VehicleOperation.EditVehicle -> StringKeys.edit_vehicle_screen_edit_req_io_error_title
            VehicleOperation.AddVehicle -> StringKeys.add_vehicle_screen_add_req_io_error_title
            is VehicleOperation.DeleteVehicle -> StringKeys.add_edit_vehicle_screen_delete_error_title
            is VehicleOperation.GetRegions -> StringKeys.region_code_io_error_title
            else -> throw NoWhenBranchMatchedException()
        }
        ActionResult2.Content(
            VehicleEffect.ShowError(
                resourcesProvider.format(title),
                resourcesProvider.format(StringKeys.add_vehicle_screen_add_req_io_error_message),
                resourcesProvider.format(StringKeys.vehiclemanagement_close_button_text)
            )
        )
    } else {
        // A null exception also lands here: it matches no branch and falls through to the general
        // error texts.
        when (exception) {
            is CouldNotEditCarWithOngoingParking -> {
                ActionResult2.Content(
                    VehicleEffect.ShowError(
                        resourcesProvider.format(StringKeys.vehiclemanagement_ongoing_parking_error_title),
                        resourcesProvider.format(StringKeys.vehiclemanagement_ongoing_parking_error_message),
                        resourcesProvider.format(StringKeys.vehiclemanagement_close_button_text)
                    )
                )
            }

            is MaxAllowedCarsReached -> {
                ActionResult2.Content(
                    VehicleEffect.ShowError(
                        resourcesProvider.format(StringKeys.vehiclemanagement_vehicle_limit_error_title),
                        resourcesProvider.format(StringKeys.vehiclemanagement_vehicle_limit_error_message),
                        resourcesProvider.format(StringKeys.vehiclemanagement_close_button_text)
                    )
                )
            }

            is CarBlacklisted -> {
                when (vehicleOperationErrorType) {
                    // A blacklisted car during an edit keeps the ongoing-parking title but uses
                    // the edit-specific blacklisted message. Every other operation gets the
                    // general blacklisted title and message.
                    VehicleOperation.EditVehicle -> {
                        ActionResult2.Content(
                            VehicleEffect.ShowError(
                                resourcesProvider.format(StringKeys.vehiclemanagement_ongoing_parking_error_title),
                                resourcesProvider.format(StringKeys.vehiclemanagement_vehicle_blacklisted_error_edit_message),
                                resourcesProvider.format(StringKeys.vehiclemanagement_close_button_text)
                            )
                        )
                    }

                    else -> {
                        ActionResult2.Content(
                            VehicleEffect.ShowError(
                                resourcesProvider.format(StringKeys.vehiclemanagement_vehicle_blacklisted_error_title),
                                resourcesProvider.format(StringKeys.vehiclemanagement_vehicle_blacklisted_error_message),
                                resourcesProvider.format(StringKeys.vehiclemanagement_close_button_text)
                            )
                        )
                    }
                }
            }

            is B2bCarBasedPricingException -> {
                ActionResult2.Content(
                    VehicleEffect.ShowError(
                        resourcesProvider.format(StringKeys.vehiclemanagement_car_based_pricing_error_title),
                        resourcesProvider.format(StringKeys.vehiclemanagement_car_based_pricing_error_message),
                        resourcesProvider.format(StringKeys.vehiclemanagement_close_button_text)
                    )
                )
            }

            else -> {
                ActionResult2.Content(
                    VehicleEffect.ShowError(
                        resourcesProvider.format(StringKeys.add_edit_vehicle_screen_general_error_title),
                        resourcesProvider.format(StringKeys.add_edit_vehicle_screen_general_error_message),
                        resourcesProvider.format(StringKeys.vehiclemanagement_close_button_text)
                    )
                )
            }
        }
    }
    // Runs after the dialog has been built, so the effect is returned only if this notification
    // returns normally. An unknown marker still throws here, even when the exception branch above
    // never looked at the operation type.
    when (vehicleOperationErrorType) {
        VehicleOperation.EditVehicle -> {
            tracker.onAddVehicle()
        }

        VehicleOperation.AddVehicle -> {
            tracker.onNavigateUp()
        }

        is VehicleOperation.DeleteVehicle -> {
            tracker.onDismiss()
        }

        is VehicleOperation.GetRegions -> {
            // Region fetch failures are reported with the request's country and always as
            // ApiError, whether the cause was an IOException or some other exception. Continuing
            // the example, the tracker receives "DE" and ApiError.
            tracker.onResultReceived(
                vehicleOperationErrorType.country,
                FailureType.ApiError
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
    return showDialog
}
