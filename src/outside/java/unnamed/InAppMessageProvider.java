/*
 * Returns one of two objects from static calls chosen by variant: the result of
 * BrazeInAppMessageManager.E() for variant 0, or of com.braze.managers.r.c() for any other
 * variant.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class InAppMessageProvider implements Function0 {
    public final int variant;

    public InAppMessageProvider(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeInAppMessageManager.E();
            default:
                return com.braze.managers.r.c();
        }
    }
}
