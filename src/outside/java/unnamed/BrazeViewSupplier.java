/*
 * Returns one of two Braze values picked by the variant fixed at construction, calling the
 * matching static method on every invoke.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class BrazeViewSupplier implements Function0 {
    public final int variant;

    public BrazeViewSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeUser.F();
            // Every variant other than 0 lands here.
            default:
                return DefaultInAppMessageViewWrapper.u();
        }
    }
}
