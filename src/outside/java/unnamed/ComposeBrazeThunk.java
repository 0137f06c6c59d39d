/*
 * Deferred action chosen by kind. Kind 0 passes the target as a String to Braze.T0 and returns its
 * result; any other kind calls J on the target Recomposer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeBrazeThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ComposeBrazeThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The target must be a String here, or the cast throws.
                return Braze.T0((String) this.target);
            default:
                ((Recomposer) this.target).J();
                return Unit.INSTANCE;
        }
    }
}
