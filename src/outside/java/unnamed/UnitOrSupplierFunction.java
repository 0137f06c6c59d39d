/*
 * Function chosen by kind. Kind 0 returns Unit and does nothing; any other kind returns a Braze
 * trigger-utility call's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitOrSupplierFunction implements Function0 {
    public final int kind;

    public UnitOrSupplierFunction(int events) {
        this.kind = events;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return Unit.INSTANCE;
            default: return com.braze.triggers.utils.c.c();
        }
    }
}
