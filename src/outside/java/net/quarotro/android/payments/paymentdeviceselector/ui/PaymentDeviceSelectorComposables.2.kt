// Piece of net/quarotro/android/payments/paymentdeviceselector/ui/PaymentDeviceSelectorComposables.kt (src/main/java;
// not compiled). Session 16 wave 28: moved verbatim when the file went to src/main, with the import only it
// uses; it goes back in PaymentDeviceSelectorScreen before the scaffold. WAITS FOR: CameraParkUpsell taking isB2B
// (the pending CameraParkUpsellScreen's CameraParkUpsell takes enabled/onClick) and the callbacks' accountState
// (declared nowhere).
// (CameraParkUpsell is androidx's BackHandler in SelectMopScreen and in BackSheetComponents, but BackHandler
// takes enabled/onBack, not isB2B, and this call gives no onBack: this is another composable of that name, still
// declared nowhere.)

// Imports:
import unnamed.CameraParkUpsell

// In PaymentDeviceSelectorScreen(state, callbacks, modifier), after the LaunchedEffect:
    CameraParkUpsell(
        isB2B = callbacks.accountState.isBusinessAccount()
    )

