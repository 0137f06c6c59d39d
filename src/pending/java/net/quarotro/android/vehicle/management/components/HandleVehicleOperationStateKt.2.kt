// Piece of vehicle/management/components/HandleVehicleOperationStateKt.kt (the end of
// VehicleManagementBottomSheet); not compiled. These lines came verbatim from the end of that
// function's body. They wait for the sheet's content composable BottomSheetContent (declared
// nowhere; unnamed.BottomSheetContent is the wheel picker's sheet, another thing): it shows each
// BottomSheetData (deletion confirmation and progress, operation error, region fetch and list
// (components/RegionSelectionComponents.kt), plate validation (VehicleValidationBottomSheet.kt
// showVehicleValidation)). Until then the sheet's state is kept but nothing is drawn.

import net.quarotro.rally.components.ModalBottomSheet

    // The content is built from bottomSheetData even while hidden, so it still renders the last
    // data during the 500 ms wait.
    ModalBottomSheet(
        bottomSheetEvent = bottomSheetEvent,
        true,
        onDismiss = onDismiss
    ) { padding ->
        BottomSheetContent(
            data = bottomSheetData,
            onClose = onDismiss,
            onNavigateToAddVehicle = {
                vehicleManagementCallbacks?.apply {
                    // Only the incorrect format case passes the country on to the add flow; every
                    // other case opens the plain add flow.
                    if (bottomSheetData is BottomSheetData.VehicleValidation.IncorrectFormat) {
                        showVehicleAddIncorrectFormatFlow(bottomSheetData.countryIso)
                    } else {
                        showVehicleAddFlow()
                    }
                }
            },
            onNavigateToEditVehicle = {
                vehicleManagementCallbacks?.apply {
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
            contentPadding = padding
        )
    }
