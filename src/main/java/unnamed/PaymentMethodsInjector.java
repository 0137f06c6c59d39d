/*
 * Injection contract with one method that populates a PaymentMethodsPageActivity.
 */
package unnamed;

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity;

public interface PaymentMethodsInjector {
    void inject(PaymentMethodsPageActivity paymentMethodsPageActivity);
}
