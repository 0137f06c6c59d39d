/*
 * Restart lambda that calls the permits screen again with a saved state whenever Compose invokes
 * it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.quarotro.android.permits.PermitsScreenKt;

public final class PermitComposableLambda implements Function2 {
    public final ListView2 state;

    /**
     * The changed argument is not kept; each replay passes a flags value of 1 to
     * updateChangedFlags instead.
     */
    public PermitComposableLambda(ListView2 state, int changed) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ListView2 state = this.state;
        PermitsScreenKt.PermitsScreen(state, composer, changed);
        return Unit.INSTANCE;
    }
}
