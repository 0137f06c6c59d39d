/*
 * Function0 returning a static Braze result. Variant 0 uses BrazeInAppMessageManager.h; every
 * other value calls com.braze.managers.r.e.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class SwitchingCallable implements Function0 {
    public final int variant;

    public SwitchingCallable(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeInAppMessageManager.h();
            default:
                return com.braze.managers.r.e();
        }
    }
}
