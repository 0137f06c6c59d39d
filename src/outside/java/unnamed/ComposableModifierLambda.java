/*
 * Compose restart lambda that redraws ZoomInPrompts.ZoomInPrompt with the stored modifier,
 * callbacks and enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableModifierLambda implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onDismiss;
    public final Function1 onChange;

    /**
     * The leading int is not stored, and the argument order differs from the call below, where
     * ZoomInPrompt takes flags and composer first and enabled last.
     */
    public ComposableModifierLambda(int i, androidx.compose.ui.Modifier modifier, Function0 function0, Function1 function1, boolean z) {
        this.enabled = z;
        this.onChange = function1;
        this.modifier = modifier;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags always come from updateChangedFlags(385); the int passed to invoke is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        ZoomInPrompts.ZoomInPrompt(changedFlags, composer, this.modifier, this.onDismiss, this.onChange, this.enabled);
        return Unit.INSTANCE;
    }
}
