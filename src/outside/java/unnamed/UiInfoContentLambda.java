/*
 * When invoked with a Composer, calls UiInfoDialog again with the captured info and content
 * lambda, so the dialog can be redrawn from the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.selector.AccountSelectionScreenKt;
import net.quarotro.android.account.selector.UiInfo;

public final class UiInfoContentLambda implements Function2 {
    public final UiInfo uiInfo;
    public final Function0 content;
    public final int flags;

    public UiInfoContentLambda(UiInfo uiInfo, Function0 content, int flags) {
        this.uiInfo = uiInfo;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags are OR-ed with 1 before updateChangedFlags, so flags 0 pass 1 and flags
        // 6 pass 7.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AccountSelectionScreenKt.UiInfoDialog(uiInfo, content, composer, changed1);

        return Unit.INSTANCE;
    }
}
