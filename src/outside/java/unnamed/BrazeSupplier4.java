/*
 * No-argument supplier that returns one of four results by type. Type 0 returns Braze.A1's result,
 * 1 returns Unit, 2 returns the events package's j result, and any other value returns the support
 * package's d result.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSupplier4 implements Function0 {

    public final int type;

    public BrazeSupplier4(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.A1();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return com.braze.events.a.j();
            default:
                return com.braze.support.d.d();
        }
    }

}
