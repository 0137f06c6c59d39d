/*
 * Returns BrazeInAppMessageManager.J() on every invocation and keeps no state of its own.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class InAppMessageManagerSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeInAppMessageManager.J();
    }
}
