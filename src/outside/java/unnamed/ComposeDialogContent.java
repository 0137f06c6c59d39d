/*
 * Re-invokes InteractiveButtonKt.InteractiveButton with the dismiss callback, modifier, enabled
 * flag, state, outline factory and content captured at construction, taking the Composer from its
 * first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogContent implements Function2 {
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ULongQuad state;
    public final OutlineFactory factory;
    public final Function2 content;
    public final int changed;
    public final int changed1;

    public ComposeDialogContent(Function0 onDismiss, androidx.compose.ui.Modifier modifier, boolean enabled, ULongQuad state, OutlineFactory factory, Function2 content, int changed, int changed1) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.factory = factory;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask is adjusted: its lowest bit is set before updateChangedFlags, while
        // changed1 reaches InteractiveButton unchanged. The Integer argument is unboxed and
        // affects neither mask.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InteractiveButtonKt.InteractiveButton(onDismiss, modifier, enabled, state, factory, content, composer, flags, this.changed1);
        return Unit.INSTANCE;
    }
}
