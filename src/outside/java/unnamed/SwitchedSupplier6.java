/*
 * No-argument supplier selected by switching_field: 0 returns Unit, 1 returns
 * BrazeInAppMessageManager.c(), and any other value returns com.braze.storage.s.b().
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier6 implements Function0 {
    public final int switching_field;

    public SwitchedSupplier6(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return BrazeInAppMessageManager.c();
            default:
                return com.braze.storage.s.b();
        }
    }
}
