/*
 * A restart lambda that calls NoteEditorComponents.NoteSubmitSheet again with six captured
 * arguments and the composer. The flags come from a constant and not from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final LoadStatus state;
    public final SnackbarState dataSource;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function1 onSelect;

    /**
     * The changedFlags argument is accepted but not stored. Only the six component arguments are
     * kept.
     */
    public ComposeContentWrapper(LoadStatus state, SnackbarState dataSource, Function1 onChange, Function0 onDismiss, Modifier modifier, Function1 onSelect, int changedFlags) {
        this.state = state;
        this.dataSource = dataSource;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The flags are derived only from the constant 196609, so every restart passes the same
        // value whatever the original call used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        // Arguments go in constructor order, followed by the composer and the derived flags.
        NoteEditorComponents.NoteSubmitSheet(this.state, this.dataSource, this.onChange, this.onDismiss, this.modifier, this.onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
