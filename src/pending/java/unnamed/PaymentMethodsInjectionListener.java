package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity;

public final class PaymentMethodsInjectionListener implements OnContextAvailableListener {
    public final InjectablePaymentMethodsActivity component;

    public PaymentMethodsInjectionListener(InjectablePaymentMethodsActivity component) {
        this.component = component;
    }

    /**
     * Injects at most once. The flag is set before inject runs, so a repeated callback never
     * injects twice. An inject that throws is not retried either.
     */
    @Override
    public final void onContextAvailable(Context context) {
        InjectablePaymentMethodsActivity component = this.component;
        if (component.injected) {
            return;
        }
        component.injected = true;
        ((PaymentMethodsInjector) component.generatedComponent()).inject((PaymentMethodsPageActivity) component);
    }
}
