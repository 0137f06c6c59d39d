/*
 * Callback run when a payment device is picked. It either dismisses the whole park-by-order flow,
 * or closes the bottom sheet and moves the flow to its next step.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderNavigationImpl

class PaymentDeviceSelectedAction(
    val flow: ParkByOrderNavigationImpl,
    val navigator: TypedNavigator
) : Function1<String, Unit> {

    override fun invoke(paymentDeviceId: String) {
        // Without a data storage the flow is dismissed.
        val bottomSheetRegion = flow.router.dataStorage()

        if (bottomSheetRegion == null) {
            flow.dismiss()
        } else {
            bottomSheetRegion.dismiss()
            flow.navigateToNextStep(navigator)
        }
    }

}
