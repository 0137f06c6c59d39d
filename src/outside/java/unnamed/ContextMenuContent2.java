/*
 * Re-runs the context menu composable with the arguments captured when it was first called, which
 * lets the Compose runtime restart that call on its own. invoke takes the composer and a changed
 * mask; the mask is only type-checked. The call instead receives the stored changed value with its
 * low bit set, passed through updateChangedFlags, so every restart uses the same inputs as the
 * first call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContent2 implements Function2 {
    public final ContextMenuState state;
    public final Function1 onSelect;
    public final Function1 onTextChanged;
    public final Function0 onCopy;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The changed flags of the first call; they are kept so that each restart can pass them on.
     */
    public final int changed;

    public ContextMenuContent2(
            ContextMenuState state,
            Function1 onSelect,
            Function1 onTextChanged,
            Function0 onCopy,
            Function0 onDismiss,
            androidx.compose.ui.Modifier modifier,
            int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.onTextChanged = onTextChanged;
        this.onCopy = onCopy;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        ContextMenuComposables.ContextMenu(
                state,
                onSelect,
                onTextChanged,
                onCopy,
                onDismiss,
                modifier,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );
        return Unit.INSTANCE;
    }
}
