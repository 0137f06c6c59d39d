/*
 * Function0 whose kind selects the result: 0 gives Unit, 1 returns J() of class a, and any other
 * value returns b() of class d.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier5 implements Function0 {
    public final int kind;

    public SwitchedSupplier5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return com.braze.events.a.J();
            default:
                return com.braze.models.outgoing.d.b();
        }
    }
}
