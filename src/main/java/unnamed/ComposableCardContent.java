/*
 * Captures the arguments of a ModalDrawerSheet call so Compose can run it again with a supplied
 * Composer; each invoke replays the same content, modifier, drawer state, enabled flag and extra
 * content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCardContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.material3.DrawerState style;
    public final boolean enabled;
    public final ComposableLambdaImpl extraContent;
    /**
     * Changed-bit mask from the original call, reused on each replay.
     */
    public final int changed;

    public ComposableCardContent(ComposableLambdaImpl content, androidx.compose.ui.Modifier modifier, androidx.compose.material3.DrawerState style, boolean enabled, ComposableLambdaImpl extraContent, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.extraContent = extraContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; the second, an Integer, is only checked to be
        // non-null and otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // ORs 1 into the saved mask and lets updateChangedFlags normalize it before it is passed
        // on.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        ModalDrawerSheetKt.ModalDrawerSheet((Function2) this.content, modifier, this.style, this.enabled, (Function2) this.extraContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
