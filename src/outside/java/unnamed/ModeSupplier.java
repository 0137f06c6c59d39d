/*
 * Supplier whose mode picks the result: 0 calls c() through the BrazeGeofenceManager.Companion
 * type, 1 returns Unit, and any other mode returns com.braze.models.outgoing.h.b().
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeSupplier implements Function0 {
    public final int mode;

    public ModeSupplier(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 1:
                return Unit.INSTANCE;
            default:
                return com.braze.models.outgoing.h.b();
        }
    }
}
