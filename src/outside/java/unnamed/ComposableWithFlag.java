/*
 * A Compose lambda that draws FlagComposables.FlagContent with the captured action and enabled
 * flag; the constructor's first int is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWithFlag implements Function2 {
    public final boolean enabled;
    public final Function0 action;

    public ComposableWithFlag(int placeholder, Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer)composer;
        int changedFlags = ((Integer)changed).intValue();
        
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // FlagContent takes the flags first and the composer second, unlike the other composables
        // here, which take the composer first.
        FlagComposables.FlagContent(flags, composerRef, this.action, this.enabled);
        
        return Unit.INSTANCE;
    }
}
