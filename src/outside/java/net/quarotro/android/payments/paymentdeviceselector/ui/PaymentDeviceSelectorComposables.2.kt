// Piece of net/quarotro/android/payments/paymentdeviceselector/ui/PaymentDeviceSelectorComposables.kt (src/main/java;
// not compiled). A block of PaymentDeviceSelectorScreen, verbatim, with the import only it
// uses; it belongs before the scaffold. WAITS FOR: CameraParkUpsell taking isB2B
// (src/outside's CameraParkUpsellScreen's CameraParkUpsell takes enabled/onClick) and the callbacks' accountState
// (declared nowhere).
// (CameraParkUpsell is androidx's BackHandler in SelectMopScreen and in BackSheetComponents, but BackHandler
// takes enabled/onBack, not isB2B, and this call gives no onBack: this is another composable of that name,
// declared nowhere.)

// Imports:
import unnamed.CameraParkUpsell

// In PaymentDeviceSelectorScreen(state, callbacks, modifier), after the LaunchedEffect:
    CameraParkUpsell(
        isB2B = callbacks.accountState.isBusinessAccount()
    )

