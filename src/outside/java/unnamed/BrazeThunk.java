/*
 * Deferred action chosen by kind. Kind 0 passes the target as a String to Braze.B0 and returns its
 * result; any other kind runs the target CorporateArguments' action and returns Unit.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeThunk implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The target must be a String for kind 0, or the cast throws.
                return Braze.B0((String) this.target);
            default:
                ((CorporateArguments) this.target).getAction().invoke();
                return Unit.INSTANCE;
        }
    }
}
