/*
 * Returns a value chosen by kind on each invoke: kind 0 calls DefaultInAppMessageViewWrapper.a(),
 * and any other kind, negatives included, calls com.braze.dispatch.c.a().
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceSupplier implements Function0 {
    public final int kind;

    public BrazeInstanceSupplier(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.a();
            default:
                return com.braze.dispatch.c.a();
        }
    }
}
