/*
 * Renders a Snackbar for the stored NudgeArrowHost when invoked with a Composer, using the stored
 * flags rather than the ones passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRendererLambda implements Function2 {
    public final NudgeArrowHost content;
    public final int flags;

    public ContentRendererLambda(NudgeArrowHost content, int i) {
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set before updateChangedFlags: stored flags 4 become 5, while 5 stays 5.
        final int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SnackbarComposables.Snackbar(this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
