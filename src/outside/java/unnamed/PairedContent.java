/*
 * Restart lambda that recomposes a title-and-text layout from two stored composable slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedContent implements Function2 {
    public final Function2 first;
    public final Function2 second;

    public PairedContent(Function2 function2, Function2 function22, int i) {
        this.first = function2;
        this.second = function22;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are computed from the constant 7 on each call. The int given to invoke and the
        // constructor's int are not used.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ComposeLayouts.TitleAndText(this.first, this.second, composer, changed);
        return Unit.INSTANCE;
    }
}
