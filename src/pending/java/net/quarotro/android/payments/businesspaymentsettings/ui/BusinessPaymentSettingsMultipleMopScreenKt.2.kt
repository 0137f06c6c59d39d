// Piece of net/quarotro/android/payments/businesspaymentsettings/ui/BusinessPaymentSettingsMultipleMopScreenKt.kt
// (src/main/java); not compiled. The edit payment method sheet of the business multiple method-of-payment page waits:
// PaymentMethodBottomSheet is declared nowhere (the private layout's sheet waits the same way:
// unnamed/MultipleMopPaymentSettings.2.kt); the page's card rows open its state (onPaymentMethodOptionsClick). In
// EditSheetScaffold, after the Scaffold, inside the Column (the device is the profile's device of the sheet's id:
// state.paymentProfile?.findPaymentDevice(editSheetState.editPaymentMethodId), as the first commit's
// paymentMethods/paymentMethodId read):
        // Composed alongside the scaffold rather than inside it, so its visibility depends only on
        // the edit sheet state.
        PaymentMethodBottomSheet(
            editSheetState,
            state.paymentProfile?.paymentMethods?.find {
                it.id == editSheetState.paymentMethodId
            },
            actions.onEditSheetDismiss,
            actions.setPaymentMethodForFeature,
            actions.onRemovePaymentCardClick
        )
