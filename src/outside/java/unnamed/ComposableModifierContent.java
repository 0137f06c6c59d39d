/*
 * Acts as a recomposition callback that calls CardComposable.Card again with the stored flags,
 * modifier, content lambda and enabled flag. The incoming int is only checked for null. The stored
 * flags pass through updateChangedFlags with bit 0 set, so a stored 6 becomes 7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableModifierContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 content;
    public final boolean enabled;
    /**
     * Holds the flags from the original call; invoke ORs in bit 0 before passing them on.
     */
    public final int changedFlags;

    public ComposableModifierContent(int i, androidx.compose.ui.Modifier modifier, Function0 function0, boolean z) {
        this.modifier = modifier;
        this.content = function0;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order differs from the constructor's: flags and composer come first, then
        // modifier, content and enabled.
        CardComposable.Card(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.content, this.enabled);
        return Unit.INSTANCE;
    }
}
