/*
 * No-argument Kotlin function that always returns Unit.INSTANCE; kind is read, but both branches
 * give the same result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction02 implements Function0 {
    public final int kind;

    public UnitFunction02(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
