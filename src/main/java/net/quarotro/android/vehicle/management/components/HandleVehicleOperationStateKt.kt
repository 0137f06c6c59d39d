/*
 * Turns a vehicle operation state into a popup and a bottom sheet and reports the user's answers
 * back to the caller. A Loading state carries the running VehicleOperation, and a Content state
 * carries the finished VehicleEffect. HandleVehicleOperationState maps each of these to PopupData
 * and BottomSheetData, which it keeps in rememberSaveable. PopupContent then draws the popup from
 * that data, and VehicleManagementBottomSheet draws the sheet. Each effect other than Consumed is
 * reported through onConsumeVehicleOperationStateEvent once it has been mapped. Dismissing a popup
 * or a sheet clears its data, and for success popups it also passes the car to the matching
 * success callback.
 */
package net.quarotro.android.vehicle.management.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.delay

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.Region
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.UiMessageState

import unnamed.ActionResult2
import unnamed.R

@Composable
fun HandleVehicleOperationState(
    vehicleOperationState: ActionResult2<VehicleOperation, VehicleEffect, Nothing>,
    vehicleManagementCallbacks: VehicleOperationCallbacks?,
    selectedRegion: Region?,
    onValidationContinueClick: () -> Unit,
    onAddVehicleSuccess: (Car) -> Unit,
    onEditVehicleSuccess: (Car) -> Unit,
    onDeleteVehicleSuccess: (Car) -> Unit,
    onDeleteVehicleConfirmed: (Car) -> Unit,
    onConsumeVehicleOperationStateEvent: () -> Unit,
    onRegionSelected: (Region) -> Unit,
) {
    // Both values are changed only inside the effect below and in the dismiss and region
    // callbacks. They are kept in rememberSaveable rather than plain remember.
    var currentPopupData by rememberSaveable { mutableStateOf<PopupData?>(null) }
    var currentBottomSheetData by rememberSaveable { mutableStateOf<BottomSheetData?>(null) }

    // The effect restarts each time the state key changes by equality. It reads selectedRegion as
    // it was when the effect started, and a later change to selectedRegion alone does not restart
    // it.
    LaunchedEffect(vehicleOperationState) {
        // Maps the running operation or its finished effect to popup and bottom sheet data.
        // A finished effect (other than an already consumed one) is consumed afterwards.
        when (val state = vehicleOperationState) {
            is ActionResult2.Loading -> {
                // Add and Edit show the full-screen loading popup and close any open sheet. Delete
                // only swaps the sheet for its progress view and leaves the popup as it is.
                when (val operation = state.value) {
                    VehicleOperation.AddVehicle, VehicleOperation.EditVehicle -> {
                        currentPopupData = PopupData.Loading
                        currentBottomSheetData = null
                    }

                    is VehicleOperation.DeleteVehicle -> {
                        currentBottomSheetData =
                            BottomSheetData.DeletionInProgress(operation.car)
                    }

                    // The plate lookup shows nothing of its own; its result opens the validation
                    // sheet.
                    VehicleOperation.GetVehicleInformation -> Unit

                    is VehicleOperation.GetRegions -> {
                        currentBottomSheetData =
                            BottomSheetData.RegionFetchInProgress(
                                selectedRegion,
                                operation.country
                            )
                    }
                }
            }

            is ActionResult2.Content -> {
                when (val operationResult = state.value) {
                    // Returning here skips the consume call at the end. Consuming moves the state
                    // to Consumed, which restarts this effect, so without this return every
                    // consume would trigger another one.
                    VehicleEffect.Consumed -> return@LaunchedEffect
                    is VehicleEffect.AddVehicleSucceeded -> {
                        currentPopupData = PopupData.AddedSuccessfully(operationResult.car)
                    }

                    is VehicleEffect.EditVehicleSucceeded -> {
                        currentPopupData = PopupData.EditedSuccessfully(operationResult.car)
                    }

                    is VehicleEffect.ShowError -> {
                        // This clears a loading popup left from Add or Edit so that the error
                        // sheet is not covered.
                        currentPopupData = null
                        currentBottomSheetData =
                            BottomSheetData.OperationError(
                                operationResult.title,
                                operationResult.message,
                                operationResult.buttonText
                            )
                    }

                    is VehicleEffect.ShowDeleteConfirmation -> {
                        currentBottomSheetData =
                            BottomSheetData.DeletionConfirmation(operationResult.car)
                    }

                    is VehicleEffect.DeleteVehicleSucceeded -> {
                        // The confirmation or progress sheet closes before the success popup
                        // appears.
                        currentBottomSheetData = null
                        currentPopupData = PopupData.DeletedSuccessfully(operationResult.car)
                    }

                    is VehicleEffect.MatchingRegionsFetchSucceeded -> {
                        // The region list gets the caller's current selection so that the chosen
                        // region can be marked.
                        currentBottomSheetData =
                            BottomSheetData.RegionList(
                                operationResult.lpn,
                                operationResult.regions,
                                selectedRegion,
                                operationResult.country
                            )
                    }

                    VehicleEffect.MatchingRegionFetchingCancelled -> {
                        currentBottomSheetData = null
                    }

                    is VehicleEffect.ValidationResult2 -> {
                        // All five validation outcomes end in a VehicleValidation sheet. Only
                        // ApiError, Invalid and NoMatch carry isEditMode.
                        when (operationResult) {
                            is VehicleEffect.ValidationResult2.ApiError -> {
                                currentBottomSheetData = BottomSheetData.VehicleValidation.ApiError(
                                    lpn = operationResult.lpn,
                                    countryIso = operationResult.countryIso,
                                    isEditMode = operationResult.isEditMode
                                )
                            }

                            is VehicleEffect.ValidationResult2.Invalid -> {
                                currentBottomSheetData = BottomSheetData.VehicleValidation.IncorrectFormat(
                                    lpn = operationResult.lpn,
                                    countryIso = operationResult.countryIso,
                                    isEditMode = operationResult.isEditMode
                                )
                            }

                            is VehicleEffect.ValidationResult2.Match -> {
                                // A Match fills make and model from the lookup data, which
                                // separates it from Valid, where the same Passed sheet has both
                                // set to null.
                                currentBottomSheetData = BottomSheetData.VehicleValidation.Passed(
                                    lpn = operationResult.lpn,
                                    countryIso = operationResult.countryIso,
                                    make = operationResult.data.make,
                                    model = operationResult.data.model
                                )
                            }

                            is VehicleEffect.ValidationResult2.NoMatch -> {
                                currentBottomSheetData = BottomSheetData.VehicleValidation.NoMatch(
                                    lpn = operationResult.lpn,
                                    countryIso = operationResult.countryIso,
                                    isEditMode = operationResult.isEditMode
                                )
                            }

                            is VehicleEffect.ValidationResult2.Valid -> {
                                currentBottomSheetData = BottomSheetData.VehicleValidation.Passed(
                                    lpn = operationResult.lpn,
                                    countryIso = operationResult.countryIso,
                                    make = null,
                                    model = null
                                )
                            }
                        }
                    }
                }
                // This line is reached for every Content effect except Consumed, after the popup
                // and sheet data have been set.
                onConsumeVehicleOperationStateEvent()
            }

            else -> throw IllegalStateException("this should not happen: $state")
        }
    }

    // The delegated var can't be smart-cast, so it is copied to a local to let the when below
    // narrow its type.
    val popupData = currentPopupData
    if (popupData != null) {
        // For example, an AddedSuccessfully popup calls onAddVehicleSuccess with its car when
        // dismissed, then clears itself. A Loading popup only clears itself.
        PopupContent(
            popupData = popupData,
            onDismiss = {
                // Notify parent depending on the popup type that we showed
                when (popupData) {
                    is PopupData.Loading -> Unit
                    is PopupData.AddedSuccessfully -> {
                        onAddVehicleSuccess(popupData.car)
                    }

                    is PopupData.DeletedSuccessfully -> {
                        onDeleteVehicleSuccess(popupData.car)
                    }

                    is PopupData.EditedSuccessfully -> {
                        onEditVehicleSuccess(popupData.car)
                    }
                }
                // After notifying the parent, hide the popup
                currentPopupData = null
            }
        )
    }

    // The sheet stays in the composition even when its data is null. Whether it shows depends only
    // on the event inside it.
    VehicleManagementBottomSheet(
        vehicleManagementCallbacks,
        currentBottomSheetData,
        onDeleteVehicleConfirmed,
        onValidationContinueClick,
        {
            // Bottom sheet dismiss, update the state with null
            currentBottomSheetData = null
        },
        {
            // Region selected: hide the sheet and pass the region to the parent
            currentBottomSheetData = null
            onRegionSelected(it)
        }
    )
}

@Composable
fun VehicleManagementBottomSheet(
    vehicleManagementCallbacks: VehicleOperationCallbacks?,
    bottomSheetData: BottomSheetData?,
    onDeleteVehicleConfirmed: (Car) -> Unit,
    onValidationContinueClick: () -> Unit,
    onDismiss: () -> Unit,
    onRegionSelected: (Region) -> Unit
) {
    // The sheet is hidden at once when the data is cleared and shown 500 ms after new data arrives
    var bottomSheetEvent by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    // A new key cancels a pending delay. Switching from one non-null data to another keeps the
    // event VISIBLE, so the content changes in place and the visible call after the delay changes
    // nothing. BottomSheetContent is passed null data while the sheet hides.
    LaunchedEffect(bottomSheetData) {
        if (bottomSheetData == null) {
            bottomSheetEvent = RallyBottomSheetEvent.HIDDEN
        } else {
            delay(500)
            bottomSheetEvent = RallyBottomSheetEvent.VISIBLE
        }
    }

    // Both a dismiss request from the sheet and onClose from its content lead to onDismiss, which
    // clears the caller's sheet data.
    ModalBottomSheet(
        event = bottomSheetEvent,
        true,
        onDismissRequest = onDismiss
    ) {
        // Each navigation lambda does nothing when vehicleManagementCallbacks is null.
        BottomSheetContent(
            data = bottomSheetData,
            onClose = onDismiss,
            onNavigateToAddVehicle = {
                vehicleManagementCallbacks?.apply {
                    // bottomSheetData is a parameter, so it smart-casts here. The incorrect-format
                    // sheet opens the special add flow for its countryIso, and every other sheet
                    // opens the plain add flow.
                    if (bottomSheetData is BottomSheetData.VehicleValidation.IncorrectFormat) {
                        showVehicleAddIncorrectFormatFlow(bottomSheetData.countryIso)
                    } else {
                        showVehicleAddFlow()
                    }
                }
            },
            onNavigateToEditVehicle = {
                vehicleManagementCallbacks?.apply {
                    // The lambda argument is passed through unchanged to the edit flow.
                    showVehicleEditFlow(it)
                }
            },
            onNavigateToRegistrationPlate = {
                vehicleManagementCallbacks?.apply {
                    showRegistrationPlateInfoScreen()
                }
            },
            onDeleteVehicleConfirmed = onDeleteVehicleConfirmed,
            onRegionSelected = onRegionSelected,
            onValidationContinueClick = onValidationContinueClick,
            contentPadding = PaddingValues(),
            callbacks = vehicleManagementCallbacks,
        )
    }

}

@Composable
fun PopupContent(
    popupData: PopupData,
    onDismiss: () -> Unit
) {
    // The when is used as a value, so each PopupData case must map to a UiMessageState. Loading
    // maps to a loading message, and the three success cases map to SUCCESS messages that differ
    // only in their string resource.
    val popupState: UiMessageState = when (popupData) {
        is PopupData.Loading -> {
            UiMessageState.Loading(
                message = stringResource(R.string.vehiclemanagement_popup_loading_title),
            )
        }

        is PopupData.AddedSuccessfully -> {
            UiMessageState.Message(
                message = stringResource(R.string.vehiclemanagement_popup_vehicle_added_title),
                type = PopupType.SUCCESS,
                null
            )
        }

        is PopupData.EditedSuccessfully -> {
            UiMessageState.Message(
                message = stringResource(R.string.vehiclemanagement_popup_vehicle_edited_title),
                type = PopupType.SUCCESS,
                null
            )
        }

        is PopupData.DeletedSuccessfully -> {
            UiMessageState.Message(
                message = stringResource(R.string.vehiclemanagement_popup_vehicle_removed_title),
                type = PopupType.SUCCESS,
                null
            )
        }
    }
    // The onDismiss given here is the caller's lambda, which notifies the parent and then clears
    // the popup data.
    FullScreenPopup(
        state = popupState,
        onDismiss = onDismiss
    )
}
