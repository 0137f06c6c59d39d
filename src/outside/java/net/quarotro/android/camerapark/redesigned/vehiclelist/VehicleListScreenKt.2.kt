// Piece of net/quarotro/android/camerapark/redesigned/vehiclelist/VehicleListScreenKt.kt (src/main/java; not compiled).
// The end of VehicleListScreen, verbatim; it belongs at the function's end.
// WAITS FOR: VehicleListViewModel.acceptTermsAndConditions and ParkingActionListener's
//   openUrl (declared nowhere). (The MIT payment method sheet stands in the file, its
//   content the first flow's UnsupportedPaymentMethodsSheetContent.)

    // (The terms sheet's call stands in the file, its accepted car's plate passed on
    // as onToggledLicensePlateChange(car?.licenseNumber.orEmpty()); these two lines wait: the first goes first in its
    // accept lambda, the second is the call's fourth argument.)
            viewModel.acceptTermsAndConditions(licensePlate)
        { url -> navigation.openUrl(url) },
