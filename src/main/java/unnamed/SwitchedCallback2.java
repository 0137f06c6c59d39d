/*
 * Zero-argument callback whose action depends on kind. Kinds 0 and 1 run target as a Function0,
 * and any other kind sets target, cast to MutableState, to Flavor.PARKHOUSTON. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.flavors.Flavor;
import androidx.compose.runtime.MutableState;

public final class SwitchedCallback2 implements Function0 {

    public final Object target;

    public final int kind;


    public SwitchedCallback2(Object target, int kind) {

        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) target).setValue(Flavor.PARKHOUSTON);
                return Unit.INSTANCE;
        }
    }
}
