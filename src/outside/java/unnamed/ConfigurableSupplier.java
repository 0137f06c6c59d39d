/*
 * Supplies a value chosen by kind: 0 gives Unit, while 1, 2 and any other value each return the
 * result of a different static call.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigurableSupplier implements Function0 {
    public final int kind;

    public ConfigurableSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Braze.A();
            case 2:
                return com.braze.events.a.f();
            default:
                return com.braze.models.outgoing.d.a();
        }
    }
}
