/*
 * Returns one of three library-provided values, chosen by variant: 0, 1, or anything else.
 */
package unnamed;

import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class ProviderSwitch implements Function0 {
    public final int variant;

    public ProviderSwitch(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return BrazeWebViewClient.c();
        }
        if (i == 1) {
            return DefaultInAppMessageWebViewClientListener.k();
        }
        // Any variant other than 0 or 1, negatives included, reaches this call.
        return com.braze.triggers.utils.c.a();
    }
}
