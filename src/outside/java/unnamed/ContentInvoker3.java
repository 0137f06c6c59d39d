/*
 * Composable restart block that calls PriceInfoWithInfoIcon again with the captured content and
 * action, using the Composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker3 implements Function2 {
    public final LabelValue2 content;
    public final Function0 onAction;
    public final int changed;

    public ContentInvoker3(LabelValue2 content, Function0 onAction, int changed) {
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Sets bit 0 of the captured changed flags and lets updateChangedFlags adjust them before
        // they are passed to the composable.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PriceInfoComposablesKt.PriceInfoWithInfoIcon(this.content, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
