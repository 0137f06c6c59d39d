/*
 * Restart lambda that re-invokes TimeAdjustedWarningContent with the captured modifier, label and
 * click action when Compose recomposes its scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableHeaderWrapper implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int titleRes;

    public ComposableHeaderWrapper(int titleRes, androidx.compose.ui.Modifier modifier, String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).intValue();
        // The field named titleRes serves only as the stored changed bits. Its low bit is set
        // before the flags pass through updateChangedFlags, and the incoming int is ignored.
        int i = this.titleRes | 1;
        TimeAdjustedWarning.TimeAdjustedWarningContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i), composer, this.modifier, this.label, this.onClick);
        return Unit.INSTANCE;
    }
}
