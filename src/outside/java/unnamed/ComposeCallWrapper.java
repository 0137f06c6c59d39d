/*
 * Compose restart lambda that runs BillogramDirectDebitScreenKt.ConfirmButton again with the
 * captured enabled flag, button state, click and dismiss callbacks and modifier. The incoming
 * changed mask is discarded; the stored changedFlags, with bit 1 set, goes through
 * updateChangedFlags instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCallWrapper implements Function2 {
    public final boolean enabled;
    public final CtaButtonState state;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposeCallWrapper(boolean z, CtaButtonState ctaButtonState, Function0 function0, Function0 function02, Modifier modifier, int changedFlags) {
        this.enabled = z;
        this.state = ctaButtonState;
        this.onClick = function0;
        this.onDismiss = function02;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // ORing in 1 sets the lowest bit: stored flags of 6 become 7 before the call, and flags
        // that are already odd stay the same.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        BillogramDirectDebitScreenKt.ConfirmButton(this.enabled, this.state, this.onClick, this.onDismiss, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
