/*
 * Re-runs PriceDisplayPreview as a Compose recomposition callback using a captured modifier,
 * boolean flag and changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public final boolean flag;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ModifierContentLambda(int changed, androidx.compose.ui.Modifier modifier, boolean flag) {
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order differs from the constructor: flags come first, then composer, modifier
        // and flag. flags is the stored mask with its lowest bit forced on.
        PriceDisplayKt.PriceDisplayPreview(flags, composer, this.modifier, this.flag);
        return Unit.INSTANCE;
    }
}
