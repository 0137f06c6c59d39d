/*
 * Zero-argument supplier: id 0 returns BrazeInAppMessageManager.q(), and every other id returns
 * com.braze.storage.h0.i().
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier22 implements Function0 {
    public final int $$id;

    public SwitchedSupplier22(int id) {
        this.$$id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$$id) {
            case 0:
                return BrazeInAppMessageManager.q();
            default:
                return com.braze.storage.h0.i();
        }
    }
}
