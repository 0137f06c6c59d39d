/*
 * Zero-argument callback that returns the result of one of two static calls: kind 0 picks the
 * first and any other kind picks the second. It holds no other state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ManagerThunk implements Function0 {
    public final int kind;

    public ManagerThunk(int n) {
        this.kind = n;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.managers.h.i();
            default:
                return com.braze.managers.r.j();
        }
    }
}
