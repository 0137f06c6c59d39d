/*
 * Navigation contract for the payment methods flow: it joins add-payment navigation with
 * analytics, exposes wallet and card hosts, and shows an added method.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

internal interface PaymentMethodsNavigator :
    AddPaymentMethodsNavController,
    ParkingAnalyticsSink {
    val addWalletNavController: PopupHost
    val addCardNavController: SettingsSectionHost

    fun showPaymentMethod(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        result: PaymentMethodAddedResult,
    )
}
