/*
 * Function0 whose result depends on kind: kind 0 returns whatever Braze.r() returns, and any other
 * kind does nothing and returns Unit.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeAction implements Function0 {
    public final int kind;

    public BrazeAction(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.r();
            default:
                return Unit.INSTANCE;
        }
    }
}
