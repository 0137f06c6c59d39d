/*
 * Zero-argument supplier: id 0 returns BrazeInAppMessageManager.t(), and every other id returns
 * com.braze.requests.r.l().
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier4 implements Function0 {
    public final int $$id;

    public SwitchedSupplier4(int id) {
        this.$$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$id) {
            case 0:
                return BrazeInAppMessageManager.t();
            default:
                return com.braze.requests.r.l();
        }
    }
}
