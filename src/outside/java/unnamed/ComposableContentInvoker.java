/*
 * Replays a PopupDefaults.ThemedDialog call with stored arguments each time it is invoked with a
 * Composer, and recomputes the changed flags from the stored ones.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableContentInvoker implements Function2 {
    public final ComposableLambdaImpl content;
    /**
     * Changed-flag bits from the original call; these are kept unchanged, and each invoke derives
     * fresh flags from them.
     */
    public final int changedFlags;

    public final boolean enabled;

    public final ColorSet model;

    public final androidx.compose.ui.Modifier modifier;

    public final PaddingValues themeConfig;

    public final Function0 onDismiss;

    public ComposableContentInvoker(ComposableLambdaImpl composableLambdaImpl, Function0 function0, androidx.compose.ui.Modifier modifier, boolean enabled, ColorSet colorSet, PaddingValues paddingValues4, int i) {
        this.content = composableLambdaImpl;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.model = colorSet;
        this.themeConfig = paddingValues4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is then unboxed only to check its type; its value is never used, so
        // a non-Integer fails with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags is applied; for example, stored flags 6
        // become 7 and stored flags 7 stay 7.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final ComposableLambdaImpl composableLambdaImpl = this.content;
        final Function0 function0 = this.onDismiss;
        final androidx.compose.ui.Modifier modifier = this.modifier;
        final ColorSet colorSet = this.model;
        final PaddingValues paddingValues4 = this.themeConfig;
        PopupDefaults.ThemedDialog(composableLambdaImpl, function0, modifier, this.enabled, colorSet, paddingValues4, composer, b);
        return Unit.INSTANCE;
    }
}
