/*
 * Returns com.braze.managers.h.b() when kind is 0, and com.braze.requests.q.d() for any other
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier2 implements Function0 {
    public final int kind;

    public SwitchSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.h.b();
            default:
                return com.braze.requests.q.d();
        }
    }
}
