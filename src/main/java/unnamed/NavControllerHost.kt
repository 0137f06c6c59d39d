/*
 * Contract for anything that can supply an AddPaymentMethodsNavController.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

interface NavControllerHost {
    fun getNavController(): AddPaymentMethodsNavController
}
