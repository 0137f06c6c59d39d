// Piece of net/quarotro/android/camerapark/redesigned/vehiclelist/VehicleListScreenKt.kt (src/main/java; not compiled).
// The end of VehicleListScreen, moved verbatim; it goes back at the function's end.
// WAITS FOR: VehicleListViewModel.acceptTermsAndConditions and ParkingActionListener's
//   openUrl (declared nowhere). (the MIT payment method sheet is back in the file, its
//   content the first flow's UnsupportedPaymentMethodsSheetContent.)

    // (the terms sheet's call is back in the file, its accepted car's plate passed on
    // as onToggledLicensePlateChange(car?.licenseNumber.orEmpty()); these two lines wait: the first goes first in its
    // accept lambda, the second is the call's fourth argument.)
            viewModel.acceptTermsAndConditions(licensePlate)
        { url -> navigation.openUrl(url) },
