// Piece of net/quarotro/parking/offstreet/payment/navigation/PaymentSelectorNavigationKt.kt (src/main/java; not compiled).
// Session 13 wave 25 (camerapark2): moved verbatim when the file's remember function went to src/main for the redesigned
// camera-park navigation. WAITS FOR: OffStreetParkingNavigator and addPaymentDeviceSelector (declared nowhere; the
// redesigned camera-park graph builder, pending unnamed/ParkingNavGraphBuilder.kt, calls this registration as
// DiscountsService.addPaymentRoutes(builder, paymentConfig: TypedNavigator, history: PaymentSelectorNavigator)), and the
// navigator's device selector under the name paymentDeviceSelector (main's PaymentSelectorNavigator holds it as navigator).

// Imports:
import androidx.navigation.NavGraphBuilder
import unnamed.OffStreetParkingNavigator
import unnamed.PaymentSelectorNavigator
import unnamed.addPaymentDeviceSelector

/**
 * Only the device selector destination is registered; its routes come from the navigator built by
 * rememberPaymentSelectorNavigator.
 */
fun NavGraphBuilder.addPaymentSelectorNavigation(
    navigator: OffStreetParkingNavigator,
    navigation: PaymentSelectorNavigator,
) {
    addPaymentDeviceSelector(navigator, navigation.paymentDeviceSelector)
}

