// Piece of net/quarotro/android/camerapark/redesigned/vehiclelist/VehicleListScreenKt.kt (src/main/java; not compiled).
// Session 14 wave 26 (camerapark4): the end of VehicleListScreen, moved verbatim; it goes back at the function's end.
// WAITS FOR: TermsAndConditionsBottomSheet (redesigned termsandconditions/TermsAndConditionsBottomSheet.kt, ~48 errors,
//   ActivateCameraParkAction ~20; its params here are TermsAndConditionsBottomSheetParams(0): the hidden params are
//   TermsAndConditionsBottomSheetParams()); VehicleListViewModel.acceptTermsAndConditions and ParkingActionListener's
//   openUrl (declared nowhere); MitPaymentMethodBottomSheetContent (declared nowhere; the how-it-works page's sheets wait
//   in HowItWorkScreen.2.kt too); ModalBottomSheet's second argument.

// Imports:
import net.quarotro.android.camerapark.redesigned.termsandconditions.TermsAndConditionsBottomSheet
import net.quarotro.rally.components.ModalBottomSheet

    TermsAndConditionsBottomSheet(
        termsBottomSheetParams.value,
        { licensePlate ->
            viewModel.acceptTermsAndConditions(licensePlate)
            // Clears the terms sheet before reporting the plate, so the sheet is already hidden
            // when the caller reacts to the accepted plate.
            termsBottomSheetParams.value = TermsAndConditionsBottomSheetParams(0)
            onToggledLicensePlateChange(licensePlate)
        },
        { termsBottomSheetParams.value = TermsAndConditionsBottomSheetParams(0) },
        { url -> navigation.openUrl(url) },
    )

    ModalBottomSheet(
        rallyBottomSheetState.value,
        false,
        onDismissRequest = { rallyBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        MitPaymentMethodBottomSheetContent(
            onClose = { rallyBottomSheetState.value = RallyBottomSheetEvent.HIDDEN },
        )
    }
