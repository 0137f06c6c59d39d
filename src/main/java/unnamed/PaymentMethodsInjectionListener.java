/*
 * Injects a PaymentMethodsPageActivity when its context becomes available, at most once, using the
 * activity's own injected flag as the guard. The component must actually be a
 * PaymentMethodsPageActivity, or the cast fails.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity;

public final class PaymentMethodsInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity4 component;

    public PaymentMethodsInjectionListener(InjectableActivity4 component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity4 component = this.component;
        if (component.injected) {
            return;
        }
        // The flag is set before injecting, so any later callback returns early.
        component.injected = true;
        ((PaymentMethodsInjector) component.generatedComponent()).inject((PaymentMethodsPageActivity) component);
    }
}
