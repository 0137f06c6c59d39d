// Piece of MultipleMopPaymentSettings.kt (src/main, unnamed). Wave 23 (paylayouts): the edit payment method
// sheet of the multiple method-of-payment layout waits: the page passes its state (feature: EditSheetState,
// the view model's editPaymentMethodSheetHandler.state) and the actions onEditSheetDismiss /
// setPaymentMethodForFeature / onRemovePaymentCardClick, and a card's row opens it (onPaymentMethodOptionsClick:
// openEditPaymentMethod), but the sheet PaymentMethodBottomSheet is declared nowhere (the business payment
// settings page calls it the same way: BusinessPaymentSettingsMultipleMopScreenKt.kt, pending) and its texts
// have no strings. In the layout, after the scaffold:
        PaymentMethodBottomSheet(
            feature,
            viewState.multipleMopPaymentInfo.privateMultipleMopInfo?.deviceViews?.find {
                it.id == feature.editPaymentMethodId
            },
            actions.onEditSheetDismiss,
            actions.setPaymentMethodForFeature,
            actions.onRemovePaymentCardClick,
        )
