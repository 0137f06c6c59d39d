/*
 * Adapts a (Composer, changed int) call into EditWalletComposablesKt.CtaButtons, passing the
 * captured label, enabled flag, click and dismiss callbacks and modifier. It returns Unit, and the
 * incoming changed int is unboxed but ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final int flags;
    public final Modifier modifier;

    public ContentLambda7(String str, boolean z, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.label = str;
        this.enabled = z;
        this.onClick = function0;
        this.onDismiss = function02;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the stored flags count here. Bit 0 is ORed in so the call is forced to execute; for
        // example, flags 0 becomes 1 before updateChangedFlags.
        EditWalletComposablesKt.CtaButtons(this.label, this.enabled, this.onClick, this.onDismiss, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
