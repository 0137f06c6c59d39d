package unnamed;

import com.braze.BrazeUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A supplier whose result depends on kind. Kind 0 returns BrazeUser.m(), and any other value
 * returns Unit.INSTANCE.
 */
public final class BrazeUserOrUnitSupplier implements Function0 {
    public final int kind;

    public BrazeUserOrUnitSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind is fixed at construction, so a given instance always takes the same branch.
        switch (this.kind) {
            case 0:
                return BrazeUser.m();
            default:
                return Unit.INSTANCE;
        }
    }
}
