/*
 * Restart lambda that reruns ActionContent with the captured click callback, modifier, changed
 * mask and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda18 implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes the masks first, and ActionContent takes them and the composer before
     * the modifier and callback, so calls must follow each order.
     */
    public ContentLambda18(int i, int i2, Modifier modifier, Function0 function0) {
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask gets bit 0 set before updateChangedFlags; the defaults mask is passed
        // through unchanged.
        ActionContentKt.ActionContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
