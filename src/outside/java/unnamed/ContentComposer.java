/*
 * Re-invokes DismissibleSurface with the stored content callback for the Compose runtime. The
 * stored changed mask is ORed with 1 before updateChangedFlags, which keeps the original bits and
 * sets the force bit; for example, changed 6 becomes 7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposer implements Function2 {
    public final Function0 content;
    public final int changed;

    public ContentComposer(int changed, Function0 content) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        int combinedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DismissibleSurfaces.DismissibleSurface(content, composer, combinedFlags);
        return Unit.INSTANCE;
    }
}
