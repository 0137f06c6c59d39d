/*
 * A Compose restart lambda that redraws CheckboxKt.CheckboxBorder with the captured checked value,
 * using the captured flags rather than the ones passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.CheckboxKt;

public final class CheckboxComposable implements Function2 {
    public final boolean checked;
    public final int changedFlags;

    public CheckboxComposable(boolean checked, int changedFlags) {
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer)composer;
        int currentFlags = ((Integer)flags).intValue();
        // The low bit set by |1 forces the restarted call to run; updateChangedFlags then adjusts
        // the bits for reuse.
        int safeFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        
        CheckboxKt.CheckboxBorder(this.checked, composerRef, safeFlags);
        return Unit.INSTANCE;
    }
}
