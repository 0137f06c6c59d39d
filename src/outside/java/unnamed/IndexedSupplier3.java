/*
 * Supplies one of three library values, picked by the index fixed at construction. Nothing is
 * computed until invoke is called, and each call repeats the static lookup.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier3 implements Function0 {
    public final int index;

    public IndexedSupplier3(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeUser.I();
            case 1:
                return DefaultInAppMessageViewLifecycleListener.j();
            // Every index other than 0 and 1 falls here.
            default:
                return com.braze.managers.b0.e();
        }
    }
}
