/*
 * Function0 that returns Unit.INSTANCE for kind 0 and for every other kind, so the captured kind
 * never changes the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;

                default:
                    return Unit.INSTANCE;
        }
    }
}
