/*
 * Restart lambda that re-runs exposeUserLocation with a stored ForegroundStateSource and event
 * callback, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.usmap.ui.util.ExposersKt;

public final class ExposerScreenContent implements Function2 {
    public final Function1 onEvent;
    public final ForegroundStateSource state;

    /**
     * The int argument is discarded.
     */
    public ExposerScreenContent(ForegroundStateSource foregroundState, Function1 function1, int i) {
        this.state = foregroundState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1, not from the invocation's int, which is only
        // unboxed.
        ExposersKt.exposeUserLocation(this.state, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
