/*
 * Reacts to a compose host activity's context becoming available, acting only the first time: the
 * shared injected flag on the activity gates the work, and the activity's provide() result is
 * taken as an invoice injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.payments.afterpay.invoice.ui.AfterPayInvoiceActivity;

public final class AfterPayInjectionListener implements OnContextAvailableListener {
    public final ComposeHostActivity activity;

    public AfterPayInjectionListener(ComposeHostActivity composeHostActivity) {
        this.activity = composeHostActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        ComposeHostActivity composeHostActivity = this.activity;
        // Injects dependencies only once, on the first available context.
        if (!composeHostActivity.injected) {
            // The flag is set before provide() runs, so any later context callback finds it true
            // and does nothing.
            composeHostActivity.injected = true;
            AfterPayInvoiceInjector injector = (AfterPayInvoiceInjector) composeHostActivity.provide();
            AfterPayInvoiceActivity afterPayInvoiceActivity = (AfterPayInvoiceActivity) composeHostActivity;
            injector.getClass();
        }
    }
}
