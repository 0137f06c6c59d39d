/*
 * Zero-argument supplier returning one of four static accessor results chosen by kind: 0, 1 and 2
 * each map to a fixed call, and any other kind returns r.f() from the storage package.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier3 implements Function0 {
    public final int kind;

    public ServiceSupplier3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.a0();
            case 1:
                return ChallengeResultCancelled.x0();
            case 2:
                return com.braze.managers.h.l();
            default:
                return com.braze.storage.r.f();
        }
    }
}
