/*
 * Holds the arguments for DateSelectionKt.DateSelectionItem together with the caller's changed
 * flags. When invoked with a composer, it draws that item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposableInvoker implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final long dateMillis;
    /**
     * The changed flags saved at construction; they, not changedArg, are the source of the flags
     * passed on.
     */
    public final int changed;

    public ModifiedComposableInvoker(String text, Function0 onClick, androidx.compose.ui.Modifier modifier, long dateMillis, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.dateMillis = dateMillis;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 on the stored flags before updateChangedFlags, so a stored 6 becomes 7.
        // changedArg is only cast.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
        DateSelectionKt.DateSelectionItem(this.text, this.onClick, this.modifier, this.dateMillis, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
